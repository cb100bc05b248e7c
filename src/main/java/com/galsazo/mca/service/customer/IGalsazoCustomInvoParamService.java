package com.galsazo.mca.service.customer;

import com.cyvonia.galsazo.gmc.bean.GmcResult;
import com.galsazo.mca.bean.customer.GalsazoCustomInvoParamBean;
import com.galsazo.mca.bean.customer.GalsazoCustomParameterBean;

import java.util.HashMap;
import java.util.List;

/**
 * Deleting and saving report through GmcResult, while lookups return plain lists.
 */
public interface IGalsazoCustomInvoParamService {

    /**
     * @param invoid
     * @description: 根据方案id删除方案参数
     */
    GmcResult delInvoParamByInvoId(String invoid);

    /**
     * @param invoid
     * @description: 根据方案id查找对应参数
     */
    List<GalsazoCustomInvoParamBean> findInvoParamByInvoId(String invoid);

    /**
     * @param invoParams
     * @description: 保存参数
     */
    GmcResult saveInvoParameter(List<GalsazoCustomInvoParamBean> invoParams);

    /**
     * Takes the parameter tree as one string, unlike the list-based recursionParentParamIds in
     * IGalsazoCustomInvolistService.
     */
    List<GalsazoCustomParameterBean> recursionParentParamIds(String parameterTree);

    /**
     * Returns a list of maps built from the given formula and parameter map.
     */
    List<HashMap<String, Object>> findListDataByKey(String formula, HashMap<String, Object> param);
}
