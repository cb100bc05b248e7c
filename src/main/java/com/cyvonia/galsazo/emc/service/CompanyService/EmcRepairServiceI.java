/*
 * Service contract for repair records that mirrors the dealer contract's methods and adds one
 * paged query driven by a select key.
 */
package com.cyvonia.galsazo.emc.service.CompanyService;

import com.cyvonia.galsazo.emc.bean.CompanyBean.EmcRepairBean;
import com.cyvonia.galsazo.emc.key.bills.fix.EmcAgrFixAddressSelectKey;
import com.cyvonia.galsazo.emc.util.Pagination;

import java.util.List;

public interface EmcRepairServiceI {
    void saveEmcRepair(EmcRepairBean bean);

    void updateEmcRepair(EmcRepairBean bean);

    void updateEmcRepair(EmcRepairBean bean, String guid);

    void deleteEmcRepairByGuid(String guid);

    EmcRepairBean findByGuid(String guid);

    EmcRepairBean findRepairByUserGuid(String userGuid);

    List<EmcRepairBean> findByStringColumn(String column, String value, int startPage, int endPage, int type);

    List<EmcRepairBean> findRepairByAreaAndIndex(Long[] areaCode, String conPer, int startPage, int endPage, int type);

    int CountRepairByAreaCodeAndIndex(Long[] areaCode, String conPer);
    
    /**
     * The other finders take explicit paging ints and return a List, but this one takes its
     * criteria in a key object and returns a Pagination.
     */
    public Pagination<EmcRepairBean> selectEmcRepairBeanBeans(EmcAgrFixAddressSelectKey key);

}
