/*
 * Declares nothing of its own; every member comes from UserBean.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.master;

import com.cyvonia.mobile.nigo.comeclose.bean.base.UserBean;

public class DriverOwnerBean extends UserBean {
}
