/*
 * Declares report and event-data operations keyed mostly by area code, period, role and user, plus
 * an invoId and mainBodyCode. Reads return a string-keyed HashMap or a list of them, and updates
 * return GmcResult. The deprecated doSummary is superseded by doSummaryByRoleCode.
 */
package com.galsazo.mca.service.customer;

import com.cyvonia.galsazo.gmc.bean.GmcResult;
import com.galsazo.mca.bean.customer.GalsazoCustomInvoiceBean;
import com.galsazo.mca.bean.customer.GalsazoCustomParameterBean;

import java.util.HashMap;
import java.util.List;

public interface GalsazoCustomEventServiceI {

    /**
     * The arr and p parameters are plain strings, so callers must pass them in declared order.
     */
    List<HashMap<String, Object>> findStrightCountryDatas(String arr, String p, String user);

    /**
     * @param invoId          主题工程ID
     * @param strtId          方案ID
     * @param parameterBeans  参数
     * @param period          会计期间
     * @param mainBodyCode    业务主体
     * @description: 填充数据
     */
    HashMap<String, Object> fillEmptyData(String invoId, Long strtId, List<GalsazoCustomParameterBean> parameterBeans, String period, String mainBodyCode);

    /**
     * Both mainBodyCode and mainBodyCode1 are Strings, so swapping them compiles silently.
     */
    GmcResult rejectDataByIds(String invoId, String mainBodyCode, String parameter, String mainBodyCode1);

    List<HashMap<String, Object>> findReportDatas(String areaCode, String period, String role);

    /**
     * Takes the same arguments as the next method but returns one map instead of a list.
     */
    HashMap<String, Object> findReportDataByAreaCodeAndPeriod(String areaCode, String period, String role);

    List<HashMap<String, Object>> findReportDatasByAreaCodeAndPeriod(String areaCode, String period, String role);

    List<HashMap<String, Object>> doVerifyByAreaCodeAndPeriod(String areaCode, String period, String user, String role);

    GmcResult doVerifyUpdate(String areaCode, String period, String user, String role, String invoId);

    GmcResult retrieveDataById(String id, String areaCode);

    /**
     * Ids arrive packed in one String, and the result is a boxed Integer, so unboxing a null
     * throws.
     */
    Integer deleteEventByIds(String id);

    /**
     * Takes a list of row maps, such as those the find methods return, plus area, period, role and
     * user.
     */
    GmcResult doClicent(List<HashMap<String, Object>> result, String areaCode, String period, String role, String user);

    /**
     * The two-argument doSumary overload omits role; the overload below adds it.
     */
    HashMap<String, Object> doSumary(List<HashMap<String, Object>> result, String areaCode);

    /**
     * @param result
     * @param areaCode
     * @description: 将参数进行汇总(子表)
     */
    HashMap<String, Object> doSumary(List<HashMap<String, Object>> result, String areaCode, String role);
    /**
     * @param: [invoId, strtId, tag, period, mainBodyCode, role]
     * @return: java.util.List<java.util.HashMap<java.lang.String,java.lang.Object>>
     */
    @Deprecated
    List<HashMap<String,Object>> doSummary(String invoId, String strtId, String tag, String period, String mainBodyCode, String role);

    /**
     * @param: [areaCode, strtId, tag, period, role, mainBodyCode]
     * @return: java.util.List<java.util.HashMap<java.lang.String,java.lang.Object>>
     */
    List<HashMap<String, Object>> doSummaryByRoleCode(String areaCode, String strtId, String tag, String period, String role,String mainBodyCode);

    /**
     * Takes and returns Object, so callers must cast the result.
     */
    Object sub2Object(Object new2d, Object old1d);

    GmcResult saveInvosLog(String action,GalsazoCustomInvoiceBean invo,String note);
}
