/*
 * Unchecked exception Session's constructor throws once the registry holds the maximum number of
 * sessions.
 */
package com.cyvonia.mobile.nigo.comeclose.ws.server;

public class SystemBusyException extends RuntimeException {
	private static final long serialVersionUID = -1594949073456094451L;

	/**
	 * 新建异常
	 * 
	 * @param string
	 *            异常信息
	 */
	public SystemBusyException(String string) {
		super(string);
	}

}
