package com.cyvonia.mobile.nigo.comeclose.exception;

/**
 * A login failed or the session is missing or expired.
 */
public class LoginException extends NiGoException {
	private static final long serialVersionUID = 1L;

	public LoginException(String msg) {
		super(msg);
	}

	public LoginException(String msg, Throwable e) {
		super(msg, e);
	}
}
