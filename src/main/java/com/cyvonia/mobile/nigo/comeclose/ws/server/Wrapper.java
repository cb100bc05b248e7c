package com.cyvonia.mobile.nigo.comeclose.ws.server;

/**
 * Carries an array result over the wire, since the JSON form of a call result is an object.
 */
public class Wrapper {
	private Object[] ret;

	Wrapper() {
	}

	public Wrapper(Object[] ret) {
		this.ret = ret;
	}

	public Object getRet() {
		return ret;
	}
}
