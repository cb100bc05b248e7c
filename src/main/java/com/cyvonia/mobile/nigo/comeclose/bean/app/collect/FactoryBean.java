/*
 * Declares nothing of its own; every member comes from UserBean.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.app.collect;

import com.cyvonia.mobile.nigo.comeclose.bean.base.UserBean;

public class FactoryBean extends UserBean {
}
