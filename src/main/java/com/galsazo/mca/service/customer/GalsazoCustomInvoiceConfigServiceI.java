package com.galsazo.mca.service.customer;

import com.cyvonia.galsazo.gmc.bean.GmcResult;
import com.galsazo.mca.bean.customer.GalsazoCustomRoleConfigBean;

import java.util.List;

/**
 * getRoleConfig is overloaded: the three-argument form adds mainCode. getRoleConfigk takes the
 * same three arguments but returns the bean list directly.
 */
public interface GalsazoCustomInvoiceConfigServiceI {

    /**
     * @param roleConfig
     * @Description：保存权限
     */
    GmcResult doSaveRoleConfig(GalsazoCustomRoleConfigBean roleConfig);

    /**
     * @param invoId
     * @param roleCode
     * @return com.cyvonia.galsazo.gmc.bean.GmcResult
     */
    GmcResult getRoleConfig(String invoId, String roleCode);

    /**
     * @param invoId
     * @param roleCode
     * @return java.util.List<com.galsazo.mca.bean.customer.GalsazoCustomRoleConfigBean>
     */
    List<GalsazoCustomRoleConfigBean> getRoleConfigk(String invoId, String roleCode, String mainCode);

    /**
     * @param invoId
     * @param role
     * @return com.cyvonia.galsazo.gmc.bean.GmcResult
     */
    GmcResult getRoleConfig(String invoId, String role, String mainCode);

}
