package com.dordanix.galsazo.government.bean;

import com.cyvonia.galsazo.gmc.bean.system.user.CommonUserBean;

/**
 * The logged-in user as read back from the "userbean" pref, which is written from a CommonUserBean.
 */
public class User extends CommonUserBean {
}
