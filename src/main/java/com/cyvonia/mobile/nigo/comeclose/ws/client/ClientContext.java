package com.cyvonia.mobile.nigo.comeclose.ws.client;

import com.cyvonia.mobile.nigo.comeclose.bean.base.UserBean;
import com.cyvonia.mobile.nigo.comeclose.bean.message.LoginMessageBean;
import com.cyvonia.mobile.nigo.comeclose.exception.LoginException;
import com.cyvonia.mobile.nigo.comeclose.exception.NiGoException;
import com.cyvonia.mobile.nigo.comeclose.manager.base.ILoginManager;

import java.lang.reflect.Proxy;
import java.util.UUID;

public class ClientContext {

	/**
	 * The handler appends this to serverURL unchanged, so the posted URL ends in this exact text.
	 */
	public static final String WS_URI_NJT = "/ws/*";

	private String serverURL = null;

	private String serviceURI = null;

	private String sessionID = null;
	
	private String passWord="";
	
	private String account="";

	public String getPassWord() {
		return passWord;
	}

	public void setPassWord(String passWord) {
		this.passWord = passWord;
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	/**
	 * The last handler made by getManager(Class); getManager reads its session ID, which an
	 * automatic re-login may have replaced, before building the next one.
	 */
	private static ClientInvocationHandler handler;

	private static UserBean user;

	private static String detail;

	private ClientContext(String serverURL, String serviceURI) {
		super();
		this.serverURL = serverURL;
		this.serviceURI = serviceURI;
	}

	/**
	 * With a non-null ID, the server is asked for that session's user, which replaces the shared
	 * user; a null ID yields a context with no session and no lookup.
	 */
	public static ClientContext getClientContext(String serverURL,String sessionId) throws LoginException {
		ClientContext context = new ClientContext(serverURL, WS_URI_NJT);
		if(null!=sessionId){
			context.sessionID=sessionId;
			user = context.getManager(ILoginManager.class).getUser(sessionId);
		}
		return context;
	}

	public static ClientContext getClientContext(String serverURL,
			String userAccountOrMobileNumber, String password)
			throws LoginException {
		return getClientContext(serverURL, userAccountOrMobileNumber, password, 10000);
	}

	public static ClientContext getClientContext(String serverURL,
			String userAccountOrMobileNumber, String password, int timeout)
			throws LoginException {
		ClientContext context = new ClientContext(serverURL, WS_URI_NJT);
		LoginMessageBean bean = null;
		if (userAccountOrMobileNumber == null
				|| userAccountOrMobileNumber.trim() == null
				|| userAccountOrMobileNumber.trim().equals("")) {
			throw new LoginException("登录账号异常");
		}
		context.setAccount(userAccountOrMobileNumber);
		context.setPassWord(password);
		try {
			if (handler != null) {
				//设置自动重新登录所用的账号和密码
				handler.setAccount(userAccountOrMobileNumber);
				handler.setPassword(password);
			}
			// getManager with a timeout clears sessionID, so the login request carries no session.
			bean = context.getManager(ILoginManager.class, timeout)
					.loginForClient(userAccountOrMobileNumber.trim(),
							password.trim());
		} catch (NiGoException e) {
			throw new LoginException("请求服务器失败!");
		}
		if (bean != null) {
			context.sessionID = bean.getSessionId();
			user = bean.getUserBean();
			detail=bean.getStr();
		}
		if (null == context.sessionID) {
			throw new LoginException(bean != null ? bean.getStr() : "请求服务器失败!");
		} else {
			boolean flag = false;
			// Only an ID that parses as a UUID counts as a session; any other returned text is
			// thrown as the LoginException message.
			try {
				UUID.fromString(context.sessionID);
				flag = true;
			} catch (Throwable e) {
				flag = false;
			}
			if (!flag) {
				throw new LoginException(context.sessionID);
			}
		}
			

		return context;
	}
	
	public static void register(String serverURL,
	        String userName,
	        String mobileNumber,
	        String password,
	        int roleCode) throws LoginException{
	        	ClientContext context = new ClientContext(serverURL, WS_URI_NJT);
	        	ILoginManager loginManager = context.getManager(ILoginManager.class);
	        	loginManager.register(userName,mobileNumber, password, roleCode);
	}

	@SuppressWarnings("unchecked")
	public <T> T getManager(Class<T> intf) {
		if (handler != null && handler.getSessionID() != null)
			sessionID = handler.getSessionID();
		handler = new ClientInvocationHandler(serverURL, serviceURI, sessionID,account,passWord,intf);
		return (T) Proxy.newProxyInstance(this.getClass().getClassLoader(),
				new Class[] { intf }, handler);

	}

	/**
	 * Unlike getManager(Class), this leaves the shared handler alone and clears this context's
	 * sessionID first, so its proxy always sends a null session.
	 */
	@SuppressWarnings("unchecked")
	public <T> T getManager(Class<T> intf, int timeout) {
		sessionID = null;
		return (T) Proxy.newProxyInstance(this.getClass().getClassLoader(),
				new Class[] { intf }, new ClientInvocationHandler(serverURL,
						serviceURI, sessionID,account,passWord,intf,timeout));
	}

	public void setSessionID(String sessionID) {
		this.sessionID = sessionID;
	}

	public static String getDetail() {
		return detail;
	}

	public UserBean getUser() {
		return user;
	}

	public String getSessionID() {
		return sessionID;
	}

}
