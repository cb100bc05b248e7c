/*
 * Checked error for a missing user, and the no-argument form always uses a fixed message.
 */
package com.cyvonia.mobile.nigo.comeclose.exception;

public class UserNotFoundException extends NiGoException {

	private static final long serialVersionUID = 6320582858169898935L;

	public UserNotFoundException() {
		super("用户没有找到！");
	}

	public UserNotFoundException(String msg, Throwable e) {
		super(msg, e);
	}
}
