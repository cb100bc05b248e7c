/*
 * Service contract for company records, covering save, update, delete and guid lookup, plus
 * lookups by user guid or by a named column and two counts.
 */
package com.cyvonia.galsazo.emc.service.CompanyService;

import com.cyvonia.galsazo.emc.bean.CompanyBean.EmcCompanyBean;

import java.util.List;

public interface EmcCompanyServiceI {
    void saveEmcAutohomeCompany(EmcCompanyBean bean);

    void updateEmcAutohomeCompany(EmcCompanyBean bean);

    /**
     * The second update overload takes the guid separately from the bean.
     */
    void updateEmcAutohomeCompany(EmcCompanyBean bean, String guid);

    void deleteEmcAutohomeCompanyByGuid(String guid);

    EmcCompanyBean findByGuid(String guid);

    List<EmcCompanyBean> findbyUserGuid(String userGuid);

    List<EmcCompanyBean> findByStringColumn(String column, String value, int startPage, int endPage, int type);

    int CountCompanyByAreaCodeAndIndex(Long[] areaCode, String conPer);

    int CountCompany();
}
