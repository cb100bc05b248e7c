/*
 * Checked error for a failed web service call, built from a message with or without a cause.
 */
package com.cyvonia.mobile.nigo.comeclose.exception;

public class WSFailException extends NiGoException {

	private static final long serialVersionUID = 6479633481664171816L;

	public WSFailException(String msg) {
		super(msg);
	}

	public WSFailException(String msg, Throwable e) {
		super(msg, e);
	}
	
}
