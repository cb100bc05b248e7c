package com.galsazo.mca.service.customer;

import com.cyvonia.galsazo.gmc.bean.base.DataGridBean;
import com.galsazo.mca.bean.customer.GalsazoCustomGroupBean;
import com.galsazo.mca.key.customer.GalsazoCustomGroupKey;

import java.util.List;

/**
 * Paged queries take and return a DataGridBean. findGroupAndParamaterByPage filters by a group
 * bean, while the other queries take GalsazoCustomGroupKey. countGroupByCondition returns a boxed
 * Integer, so unboxing it without a null check can throw.
 */
public interface IGalsazoCustomGroupService {
    /**
     * @Param：[param]
     * @return: java.util.List<com.galsazo.mca.bean.customer.GalsazoCustomGroupBean>
     */
    List<GalsazoCustomGroupBean> findGroupByCondition(GalsazoCustomGroupKey param);

    /**
     * @Param：[param]
     * @return: java.lang.Integer
     */
    Integer countGroupByCondition(GalsazoCustomGroupKey param);


    /**
     * @Description：分页查询分组，如果groop字段不为空，也会查询出参数
     * @Param：[dataGridBean, param]
     * @return: com.cyvonia.galsazo.gmc.bean.base.DataGridBean
     */
    DataGridBean findGroupAndParamaterByPage(DataGridBean dataGridBean, GalsazoCustomGroupBean param);

    /**
     * @Param：[param]
     * @return: com.galsazo.mca.bean.customer.GalsazoCustomGroupBean
     */
    GalsazoCustomGroupBean saveOrUpdateGroup(GalsazoCustomGroupBean param);

    /**
     * @Param：[groupId]
     * @return: java.lang.String
     */
    String deleteGroup(String groupId);

    /**
     * @Param：[currentId, nextId]
     * @return: int
     */
    int moveGroup(String currentId, String nextId);

    /**
     * @Param：[pageable, param]
     * @return: com.cyvonia.galsazo.gmc.bean.base.DataGridBean
     */
    DataGridBean findGroupByConditionByPage(DataGridBean pageable, GalsazoCustomGroupKey param);

}
