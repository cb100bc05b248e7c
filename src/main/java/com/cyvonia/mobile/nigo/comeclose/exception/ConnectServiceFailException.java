/*
 * Checked exception for a failed service connection. It either wraps a cause with a message or
 * names the service address in its message.
 */
package com.cyvonia.mobile.nigo.comeclose.exception;

/**
 * webservice服务连接失败
 * 
 */
public class ConnectServiceFailException extends NiGoException {

	private static final long serialVersionUID = -1773499690571938211L;

	public ConnectServiceFailException(String msg, Throwable e) {
		super(msg, e);
	}

	/**
	 * @param serviceURL
	 *            服务地址
	 */
	public ConnectServiceFailException(String serviceURL) {
		// A null address appears in the message as the text null.
		super("连接服务[" + serviceURL + "]失败");
	}
}
