/*
 * Declares the login calls a client makes. Sign-in with account and password returns either a
 * session id or a message bean. Users can be looked up by session or by guid, and a user can be
 * registered with a role code. The annotation names the server class that implements it.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.base;

import com.cyvonia.mobile.nigo.comeclose.bean.base.UserBean;
import com.cyvonia.mobile.nigo.comeclose.bean.message.LoginMessageBean;
import com.cyvonia.mobile.nigo.comeclose.exception.LoginException;
import com.cyvonia.mobile.nigo.comeclose.exception.NiGoException;
import com.cyvonia.mobile.nigo.comeclose.manager.IManager;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;

/**
 * Remote login service, reached through ClientContext.getManager(ILoginManager.class).
 */
@ManagerAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.base.manager.LoginManagerImpl")
public interface ILoginManager extends IManager {
	/** Returns the session id. */
	String login(String account, String password) throws LoginException;

	LoginMessageBean loginForClient(String account, String password) throws NiGoException;

	/** The user logged in under the given session. */
	UserBean getUser(String sessionId) throws LoginException;

	/**
	 * Unlike the other calls, declares no checked exception.
	 */
	UserBean find(String guid);

	void register(String userName, String mobileNumber, String password, int roleCode) throws LoginException;
}
