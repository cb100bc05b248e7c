/*
 * Declares custom-list operations: querying and saving list beans, buttons and role configs,
 * listing parameter configs, and fetching list or report data as string-keyed maps. Data reads
 * take an area code, a period and placeholder values alongside the list id. Button and role-config
 * saves report through GmcResult, while list saves return nothing.
 */
package com.galsazo.mca.service.customer;

import com.cyvonia.galsazo.gmc.bean.GmcResult;
import com.galsazo.mca.bean.customer.GalsazoCustomButtonBean;
import com.galsazo.mca.bean.customer.GalsazoCustomInvoiceBean;
import com.galsazo.mca.bean.customer.GalsazoCustomInvolistBean;
import com.galsazo.mca.bean.customer.GalsazoCustomListParamConfigBean;
import com.galsazo.mca.bean.customer.GalsazoCustomParameterBean;
import com.galsazo.mca.bean.customer.GalsazoCustomRoleConfigBean;
import com.galsazo.mca.key.customer.FindDataByAreaCodeAndDateKey;
import com.galsazo.mca.key.customer.GalsazoCustomButtonKey;
import com.galsazo.mca.key.customer.GalsazoCustomListKey;
import com.galsazo.mca.key.customer.GalsazoCustomRoleConfigKey;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface IGalsazoCustomInvolistService {
    List<GalsazoCustomInvolistBean> findListByKey(GalsazoCustomListKey customList);

    /**
     * Same bean type as saveInvoList below; both are void, so callers get no saved id back.
     */
    void saveOrUpdateInvoList(GalsazoCustomInvolistBean customInvoList);

    /**
     * Deletion takes a single button id and reports its outcome through GmcResult.
     */
    GmcResult doDelButton(String buttonId);

    GmcResult doSaveButton(GalsazoCustomButtonBean customButton);

    GmcResult doSaveRoleConfig(GalsazoCustomRoleConfigBean customRoleConfig);

    List<GalsazoCustomButtonBean> toQueryButton(GalsazoCustomButtonKey customButton);

    List<GalsazoCustomRoleConfigBean> toQueryCustomList(GalsazoCustomRoleConfigKey customRoleConfigKey);

    void saveInvoList(GalsazoCustomInvolistBean customInvoList);

    /**
     * Placeholder values arrive as a Map, and accNo and userId are separate strings.
     */
    HashMap<String, Object> getListData(String listId, String arrayCode, Map<String, Object> placeholderValue, String period, String accNo,String userId);

    /**
     * The type argument comes before listId, unlike getListData.
     */
    List<HashMap<String, Object>> getliseDatas(String type,String listId,String arr,String p,Map<String, Object> placeholder,String user);

    List<GalsazoCustomListParamConfigBean> findListParamConfigByListId(String customListId);

    void saveConfig(List<GalsazoCustomListParamConfigBean> customListParamConfigs);

    List<GalsazoCustomInvolistBean> findListById(String customListId);

    /**
     * Role configs for one invoId and role code, returned as beans rather than maps.
     */
    List<GalsazoCustomRoleConfigBean> roleConfigDatasByInvoIdAndRodeCode(String invoId, String roleCode);

    HashMap<String, Object> getRoleConfigDatas(String invoId);

    /**
     * Same arguments as getSJSQs below, which returns a list of strings instead of one.
     */
    String getSJSQ(String invoId, String mainBodyCode, String role);

    /**
     * List-based variant. IGalsazoCustomInvoParamService has a method with the same name that takes
     * the parameter tree as one string.
     */
    List<GalsazoCustomParameterBean> recursionParentParamIds(List<GalsazoCustomParameterBean> parameterBeans, GalsazoCustomInvoiceBean invoBean);

    List<GalsazoCustomInvolistBean> findListByMainIdNotNull();

    /**
     * @param: [key]
     * @return: java.util.List<java.util.HashMap<java.lang.String,java.lang.Object>>
     */
    List<HashMap<String,Object>> findDataByAreaCodeAndDate(FindDataByAreaCodeAndDateKey key);

    List<String> getSJSQs(String invoId, String mainBodyCode, String role);

    /**
     * @param: [listId, parameter, arr, p, mainBodyCode]
     * @return: java.util.HashMap<java.lang.String,java.lang.Object>
     */
    @Deprecated
    HashMap<String, Object> findReportListData(String listId, HashMap<String, Object> parameter, String arr, String p, String mainBodyCode);

    /**
     * Replaces the deprecated overload, adding jsPro; its second and third strings are named
     * areaCode and period where the deprecated one had arr and p.
     */
    HashMap<String, Object> findReportListData(String l, HashMap<String, Object> parameter, String areaCode, String period, String mainBodyCode, String jsPro);
}
