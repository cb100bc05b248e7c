/*
 * Declares a single portal-marked account check that returns a UserBean for an account string and
 * optional password strings.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.base;

import com.cyvonia.mobile.nigo.comeclose.bean.base.UserBean;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalAnnotation;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalMethodAnnctation;

@ManagerAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.base.manager.ValidationManagerImpl")
@PortalAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.base.manager.ValidationManagerImpl")
public interface IValidationManager {
    /**
     * The password is varargs, so the call compiles with none, one or several values.
     */
    @PortalMethodAnnctation
    UserBean accountIsOrNotExist(String h_aqjc_yab, String... h_aqjc_password);

}
