package com.galsazo.mca.service.customer;

import com.cyvonia.galsazo.gmc.bean.GmcResult;
import com.galsazo.mca.bean.customer.GalsazoCustomInvoiceBean;

import java.util.HashMap;
import java.util.List;

/**
 * saveInvosValue is overloaded: callers pass either the invoice bean or only its id string, with
 * the same field map either way.
 */
public interface IGalsazoCustomBaseService {
    /**
     * @Description: 根据id删除基础表数据
     * @param: [tbeanme, onlykey]
     * @return: boolean
     */
    boolean doDelete(String tbeanme, String onlykey);

    /**
     * @param invosobj
     * @param flods
     * @description: 获取返回信息
     */
    GmcResult saveInvosValue(GalsazoCustomInvoiceBean invosobj, HashMap<String, Object> flods);

    /**
     * @param invosobjid
     * @param flods
     * @description: 获取返回信息
     */
    GmcResult saveInvosValue(String invosobjid, HashMap<String, Object> flods);

    /**
     * @param: [formula]
     * @return: java.lang.String
     */
    String setDefaultValue(String formula);

    /**
     * @param: [sql, parameter, fild]
     * @return: java.util.List<java.util.HashMap<java.lang.String,java.lang.Object>>
     */
    List<HashMap<String,Object>> getDateBySql(String sql, HashMap<String, Object> parameter, List<String> fild);
}
