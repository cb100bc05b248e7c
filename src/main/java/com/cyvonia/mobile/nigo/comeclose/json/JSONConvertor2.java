/*
 * Wraps values in an envelope JSONObject whose "class" key holds a type name and whose "data" key
 * holds Gson JSON text. Null is encoded with the "null" marker in both keys, and a Class value is
 * encoded with the DefaultClassName marker with its name in "data". The decoders read the envelope
 * and take the target type either from the caller or from the class string, parsing generic names
 * through getIType. Every call builds a fresh Gson that has the ILoadDataHandler instance creator
 * registered.
 */
package com.cyvonia.mobile.nigo.comeclose.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.$Gson$Types;
import com.cyvonia.mobile.nigo.comeclose.manager.ILoadDataHandler;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class JSONConvertor2 {

	//使用GSON进行数据的序列化和非序列化
	
	private static final String CLASS = "class";
	private static final String DATA = "data";

	private static final String HAVJSONCLASS = "havJsonClass";
	
	/**
	 * This marker means the data key holds a class name to load rather than Gson JSON.
	 */
	private static String DefaultClassName = "";//作为一个Class
	private static String NullClassName = "null";
	/**
	 * Stored only so that "data" is present; decoders check the class key and never parse this
	 * value.
	 */
	private static String NullData = "null";
	
	public static JSONObject serializable(Object t) {
		JSONObject jo = new JSONObject();
		try {
			if(t == null){
				jo.put(CLASS, NullClassName);
				jo.put(DATA, NullData);
			}else if(t instanceof Class){
				jo.put(CLASS, DefaultClassName);
				jo.put(DATA, ((Class<?>) t).getName());
			}else{
				jo.put(CLASS, t.getClass().getName());
				jo.put(DATA, getGson().toJson(t));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jo;
	}


	/**
	 * Takes the class key from the supplied Type rather than from the runtime object, and records
	 * havJsonClass so that unAutoSerializable knows whether to trust that key.
	 */
	public static JSONObject serializable(Object t, Type type,boolean havJsonClass) {
		JSONObject jo = new JSONObject();
		try {
			if(t == null){
				jo.put(CLASS, NullClassName);
				jo.put(DATA, NullData);
			}else if(t instanceof Class){
				jo.put(CLASS, DefaultClassName);
				jo.put(DATA, ((Class<?>) t).getName());
			}else{
				jo.put(HAVJSONCLASS, havJsonClass);
				if(type instanceof Class){
					jo.put(CLASS, ((Class<?>) type).getName());
				}else{
					jo.put(CLASS, type);
				}
				jo.put(DATA, getGson().toJson(t));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jo;
	}

	/**
	 * The caller supplies the target type, and the class key only distinguishes the null and Class
	 * markers; syntax errors and missing keys are printed and the method returns null.
	 */
	public static Object unSerializable(Type c, JSONObject json) {
		Object o = null;
		Gson gson = getGson();
		try {
			String data = json.getString(DATA);
			String className = json.getString(CLASS);
			if(!NullClassName.equals(className)){
				if(DefaultClassName.equals(className)){
					try {
						o = Class.forName(data, true, Thread.currentThread().getContextClassLoader());
					} catch (ClassNotFoundException e) {
						e.printStackTrace();
					}
				}else{
					o = gson.fromJson(data, c);
				}
			}
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return o;
	}
	
	private static Gson getGson() {
		return new GsonBuilder().registerTypeAdapter(ILoadDataHandler.class, new LoadHandleListInstanceCreator<ILoadDataHandler>())
				.create();
	}
	
	/**
	 * When havJsonClass is true the type comes from the class string, otherwise from returnType,
	 * and a missing flag counts as false; an unknown class raises IllegalArgumentException, while
	 * JSON errors yield null.
	 */
	public static Object unAutoSerializable(JSONObject json,Type returnType){
		Object o = null;
		if(json != null){
			try {
				String className = json.getString(CLASS);
				String data = json.getString(DATA);
				
				if(!NullClassName.equals(className)){
					if(DefaultClassName.equals(className)){
						o = Class.forName(data, true, Thread.currentThread().getContextClassLoader());
					}else{
						Gson gson = getGson();
						data.length();
						boolean havJsonClass = false;
						if(json.has(HAVJSONCLASS)){
							havJsonClass = json.getBoolean(HAVJSONCLASS);
						}
						if(havJsonClass){
							o = gson.fromJson(data, getIType(className));
						}else{
							o = gson.fromJson(data, returnType);
						}
					} 
				}
			} catch (ClassNotFoundException e) {
				throw new IllegalArgumentException(e);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return o;
	}
	
	
	/**
	 * Resolves the type entirely from the class key, so generic names such as List<Item> are
	 * parsed by getIType.
	 */
	public static Object unSerializable(JSONObject json) {
		Object o = null;
		if(json != null){
			try {
				String className = json.getString(CLASS);
				String data = json.getString(DATA);
				
				if(!NullClassName.equals(className)){
					if(DefaultClassName.equals(className)){
						o = Class.forName(data, true, Thread.currentThread().getContextClassLoader());
					}else{
						Gson gson = getGson();
						data.length();
						o = gson.fromJson(data, getIType(className));
					} 
				}
			} catch (ClassNotFoundException e) {
				throw new IllegalArgumentException(e);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return o;
	}

	// 支持形如 "java.util.List<com.example.Item>" 的单参数泛型类型名，List类型统一解析为ArrayList
	private static Type getIType(String className)throws ClassNotFoundException {
		ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
		Type type = null;
		if(className.endsWith(">")&&className.contains("<")){
			Class<List> c = List.class;
			// For "java.util.List<com.example.Item>" the split gives "java.util.List" and
			// "com.example.Item>", and the trailing '>' is cut off below; only one type argument
			// is read.
			String[] ss = className.split("<");
			Class<?> rawType = Class.forName(ss[0], true, contextClassLoader);
			if(c.isAssignableFrom(rawType)){
				// Any List-assignable raw type is replaced, so a LinkedList name also decodes to
				// an ArrayList.
				rawType = ArrayList.class;
			}
			Type gType = Class.forName(ss[1].substring(0, ss[1].length()-1), true, contextClassLoader);
			type = $Gson$Types.newParameterizedTypeWithOwner(null, rawType, gType);
		}else{
			type = Class.forName(className, true, contextClassLoader);
		}
		return type;
	}


	/**
	 * Each argument gets its own envelope through serializable(Object); a null varargs array
	 * yields an empty JSONArray.
	 */
	public static JSONArray serializableArray(Object... objs) {
		JSONArray array = new JSONArray();
		if (objs != null) {
			for (Object obj : objs) {
				array.put(serializable(obj));
			}
			return array;
		} else {
			return array;
		}
	}


	/**
	 * Elements that fail to read are printed and left null at their index, so the result length
	 * always equals the array length.
	 */
	public static Object[] unSerializableArray(JSONArray array) {
		Object[] objs = new Object[array.length()];
		for(int i = 0; i < array.length(); i++){
			try {
				objs[i] = unSerializable(array.getJSONObject(i));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return objs;
	}
	
	//对所有参数进行处理
	public static JsonArrayResult unSerializableArray_Result(JSONArray array){
		JsonArrayResult result = new JsonArrayResult();
		int length = array.length();
		Object[] objs = new Object[length];
		Class[] params = new Class[length];
		
		for(int i = 0; i < length; i++){
			try {
				JSONObject json = array.getJSONObject(i);
				if(json != null){
					try {
						String className = json.getString(CLASS);
						String data = json.getString(DATA);
						
						if(!NullClassName.equals(className)){
							if(DefaultClassName.equals(className)){
								params[i] = Class.class;
								objs[i] = Class.forName(data, true, Thread.currentThread().getContextClassLoader());
							}else{
								Gson gson = getGson();
								// The class name is loaded directly, without getIType, so generic
								// names are not parsed here.
								Class<?> c = Class.forName(className, true, Thread.currentThread().getContextClassLoader());
								
								params[i] = c;
								objs[i] = gson.fromJson(data, c);
							} 
						}
					} catch (ClassNotFoundException e) {
						throw new IllegalArgumentException(e);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		result.setObjs(objs);
		result.setParamClass(params);
		return result;
	}
	
	
}
