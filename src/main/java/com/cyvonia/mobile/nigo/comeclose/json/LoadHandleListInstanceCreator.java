/*
 * Gives Gson an instance creator that returns null for every requested type.
 */
package com.cyvonia.mobile.nigo.comeclose.json;

import com.google.gson.InstanceCreator;

import java.lang.reflect.Type;

public class LoadHandleListInstanceCreator<T> implements InstanceCreator<T>{
	
	@Override
	public T createInstance(Type type) {
		return null;
	}
}
