/*
 * Checked error for a wrong old password, with or without a message and cause.
 */
package com.cyvonia.mobile.nigo.comeclose.exception;

public class UserOldPassWordErrorException extends NiGoException {

	private static final long serialVersionUID = -2672836864531288820L;

	public UserOldPassWordErrorException(String msg,Throwable e) {
		super(msg,e);
	}

	/**
	 * This form sets no message, so getMessage() returns null.
	 */
	public UserOldPassWordErrorException() {
		
	}
}
