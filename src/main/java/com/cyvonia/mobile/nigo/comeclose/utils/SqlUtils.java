package com.cyvonia.mobile.nigo.comeclose.utils;

import org.apache.commons.lang3.reflect.FieldUtils;

import java.lang.reflect.Field;

public final class SqlUtils {
	private SqlUtils() {
	}

	/** The fields of the class and of all its superclasses. */
	public static Field[] getAllFields(Class<?> cls) {
		return FieldUtils.getAllFields(cls);
	}

	/** True when value equals one of the given names. */
	public static boolean isIn(String value, String... names) {
		return org.apache.commons.lang3.StringUtils.equalsAny(value, names);
	}
}
