package com.galsazo.mca.service.customer;

import com.cyvonia.galsazo.gmc.bean.base.DataGridBean;
import com.galsazo.mca.bean.customer.GalsazoCustomParameterBean;
import com.galsazo.mca.key.customer.GalsazoCustomParameterKey;

import java.io.Serializable;
import java.util.List;

/**
 * countInvoByCode repeats the signature of the method with the same name in
 * IGalsazoCustomInvoiceService.
 */
public interface IGalsazoCustomParameterService {

    /**
     * @param param
     * @description: 根据实体基本信息查询
     */
    List<GalsazoCustomParameterBean> findParameterByCondition(GalsazoCustomParameterKey param);

    /**
     * @param bodycode
     * @description: 根据方案体编码查找方案数量
     */
    Integer countInvoByCode(String bodycode, String currentPeriod);

    /**
     * Save and update both return a Serializable rather than the bean.
     */
    Serializable saveParameter(GalsazoCustomParameterBean param);

    /**
     * @param code
     * @description: 查询标识是否存在
     */
    boolean queryByCode(String code);

    Serializable updateParameter(GalsazoCustomParameterBean param);

    /**
     * @description: 获取最大辅助ID
     */
    Integer findMaxAssistantId();

    DataGridBean findParameterByConditionByPage(DataGridBean pageable, GalsazoCustomParameterKey param);

    /**
     * Same current and next id pair as moveGroup in IGalsazoCustomGroupService.
     */
    int moveParamater(String currentId, String nextId);

}
