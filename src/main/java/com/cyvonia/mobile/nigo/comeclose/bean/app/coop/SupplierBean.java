/*
 * Declares nothing of its own; every member comes from UserBean.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.app.coop;

import com.cyvonia.mobile.nigo.comeclose.bean.base.UserBean;

public class SupplierBean extends UserBean {
}
