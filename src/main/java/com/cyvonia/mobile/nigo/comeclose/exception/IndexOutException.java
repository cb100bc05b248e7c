/*
 * Unchecked, unlike the NiGoException family, so callers need not declare or catch it.
 */
package com.cyvonia.mobile.nigo.comeclose.exception;

public class IndexOutException extends RuntimeException {

	private static final long serialVersionUID = -1759627568161756426L;

	public IndexOutException() {
	}

	public IndexOutException(String msg, Throwable e) {
		super(msg, e);
	}

}
