/*
 * Checked error for a bad web service request, carrying a message and optionally a cause.
 */
package com.cyvonia.mobile.nigo.comeclose.exception;

public class WSRequestErrorException extends NiGoException {

	private static final long serialVersionUID = -6838961343165354911L;

	public WSRequestErrorException(String msg) {
		super(msg);
	}

	public WSRequestErrorException(String msg, Throwable e) {
		super(msg, e);
	}
	
}
