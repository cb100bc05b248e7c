/*
 * Builds sessionless proxies whose calls LBSClientInvocationHandler posts as JSON to serverURL +
 * "/lbs". getClientContext fixes the timeout (10000 ms unless one is given) and never contacts the
 * server.
 */
package com.cyvonia.mobile.nigo.comeclose.ws.client;

import com.cyvonia.mobile.nigo.comeclose.exception.LoginException;

import java.lang.reflect.Proxy;

public class LBSClientContext {

	public static final String WS_URI_NJT = "/lbs";

	private String serverURL = null;

	private String serviceURI = null;

	private int timeout;

	private LBSClientContext(String serverURL,String serviceURI){
		super();
		this.serverURL = serverURL;
		this.serviceURI = serviceURI;
	}

	public static LBSClientContext getClientContext(String serverURL) throws LoginException {
		return getClientContext(serverURL,10000);
	}
	
	public static LBSClientContext getClientContext(String serverURL,int timeout) throws LoginException {
		LBSClientContext context = new LBSClientContext(serverURL,WS_URI_NJT);
		context.timeout = timeout;
		return context;
	}
	
	/**
	 * Each call makes a new handler that holds only the URL, the interface and the timeout, so
	 * proxies share no state.
	 */
	@SuppressWarnings("unchecked")
	public <T> T getManager(Class<T> intf) {
		LBSClientInvocationHandler handler = new LBSClientInvocationHandler(serverURL, serviceURI, intf, timeout);
		return (T) Proxy.newProxyInstance(this.getClass().getClassLoader(), new Class[]{intf}, handler);
				
	}
	

}
