/*
 * Carries the result of a login as plain data: a session id, a message string and a user bean.
 * Each value is set and read on its own, with no checks between them.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.message;

import com.cyvonia.mobile.nigo.comeclose.bean.NiGoBean;
import com.cyvonia.mobile.nigo.comeclose.bean.base.UserBean;

public class LoginMessageBean extends NiGoBean {

	/**
	 * This value is fixed by hand, so serialized instances stay readable only while the field
	 * layout stays compatible.
	 */
	private static final long serialVersionUID = 2955457530786620822L;

	private String sessionId;// 用户登录后的sessionId

	private String str;// 提示信息
	private UserBean userBean;// 用户信息

	public String getStr() {
		return str;

	}

	public void setStr(String str) {
		this.str = str;
	}

	public UserBean getUserBean() {
		return userBean;
	}

	public void setUserBean(UserBean userBean) {
		this.userBean = userBean;
	}

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}
}
