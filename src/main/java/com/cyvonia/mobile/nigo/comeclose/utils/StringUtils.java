package com.cyvonia.mobile.nigo.comeclose.utils;

public final class StringUtils {
	private StringUtils() {
	}

	/** True for null or "", and, when trim is set, for a string of blanks. */
	public static boolean isEmpty(String s, boolean trim) {
		return s == null || (trim ? s.trim() : s).isEmpty();
	}
}
