package com.cyvonia.mobile.nigo.comeclose.json;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Gson's internal $Gson$Types under this package's name (it is final, so this hands on to it). */
public final class $Gson$Types {

	private $Gson$Types() {
	}

	public static ParameterizedType newParameterizedTypeWithOwner(Type ownerType, Type rawType, Type... typeArguments) {
		return com.google.gson.internal.$Gson$Types.newParameterizedTypeWithOwner(ownerType, rawType, typeArguments);
	}
}
