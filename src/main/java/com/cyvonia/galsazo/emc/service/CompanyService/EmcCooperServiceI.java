/*
 * Service contract for cooper records, with the same save, update, delete and lookup set as the
 * company contract, plus machine statistics, paged lists returned as Pagination, an unpaged column
 * lookup and an authority-level update keyed by user guid.
 */
package com.cyvonia.galsazo.emc.service.CompanyService;

import com.cyvonia.galsazo.emc.bean.CompanyBean.EmcCooperBean;
import com.cyvonia.galsazo.emc.bean.CompanyBean.EmcCooperStatisticsBean;
import com.cyvonia.galsazo.emc.key.EmcCooperSelectKey;
import com.cyvonia.galsazo.emc.util.Pagination;

import java.util.List;

public interface EmcCooperServiceI
{
    void saveEmcCooper(EmcCooperBean bean);

    void updateEmcCooper(EmcCooperBean bean);

    void updateEmcCooper(EmcCooperBean bean, String guid);

    void deleteEmcCooperByGuid(String guid);

    List<EmcCooperBean> findByStringColumn(String column, String value, int startPage, int endPage, int type);

    EmcCooperBean findByGuid(String guid);

    EmcCooperStatisticsBean findStatisticsOfMachine(String machineGuid);
    
    /**
     * 获取列表
     * @param emcCooperBean
     * @param pageIndex
     * @param pageSize
     * @return
     */
    Pagination<EmcCooperBean> getList(EmcCooperBean emcCooperBean, Integer pageIndex, Integer pageSize);

    /**
     * @方法描述：根据列column的查询value的值查询数据
     * @param column
     * @param value
     * @return
     */
    List<EmcCooperBean> findByColumnStringValue(String column, String value);

    /**
     * Returns a boolean outcome, unlike the void update methods in this contract.
     */
    public boolean updateCooperAuth(String userGuID, int authLevel);
    
    /**
     * @Description 根据条件分页查询
     **/
    public Pagination<EmcCooperBean> findByKey(EmcCooperSelectKey key);
}
