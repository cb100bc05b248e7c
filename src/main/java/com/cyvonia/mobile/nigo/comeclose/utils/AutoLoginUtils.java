/*
 * Logs in through the ILoginManager that ManagerFactory supplies, using the fixed name and
 * password "anonymous". It returns the login call's string result, and any LoginException passes
 * through to the caller.
 */
package com.cyvonia.mobile.nigo.comeclose.utils;

import com.cyvonia.mobile.nigo.comeclose.exception.LoginException;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerFactory;
import com.cyvonia.mobile.nigo.comeclose.manager.base.ILoginManager;

public final class AutoLoginUtils {
	private AutoLoginUtils() {
	}

	/**
	 * 匿名登录<br/>
	 * @return
	 * @throws LoginException
	 */
	@SuppressWarnings("deprecation")
	public static final String anonymousLogin() throws LoginException {
		return ManagerFactory.instanceManager(ILoginManager.class, null).login("anonymous", "anonymous");
	}
}
