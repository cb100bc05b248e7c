/*
 * A checked exception that carries only a message, so callers must catch it or declare it.
 */
package com.cyvonia.mobile.nigo.comeclose.utils;

/**
 * BASE64解码过程中的捕获异常
 */
public class Base64DecodingException extends Exception {
	private final static long serialVersionUID = 1L;

	public Base64DecodingException(String msg) {
		super(msg);
	}

}
