/*
 * Runs a named manager method for a client, like a reflective remote call, and returns the outcome
 * as a JSONObject. invoke checks the session, loads the interface and its ManagerAnnotation, and
 * converts all arguments in one call to JSONConvertor2. It gets the manager from ManagerFactory
 * and finds the method through getMethod, which tries strict matches before looser ones.
 * autoReturnJson then serializes the result, giving List and LoadOnGetList results a generic type
 * when the first argument was a Class. Failures are written by returnException.
 */
package com.cyvonia.mobile.nigo.comeclose.ws.server;

import com.cyvonia.mobile.nigo.comeclose.bean.LoadOnGetList;
import com.cyvonia.mobile.nigo.comeclose.exception.LoginException;
import com.cyvonia.mobile.nigo.comeclose.exception.NiGoException;
import com.cyvonia.mobile.nigo.comeclose.exception.WSFailException;
import com.cyvonia.mobile.nigo.comeclose.json.$Gson$Types;
import com.cyvonia.mobile.nigo.comeclose.json.JSONArray;
import com.cyvonia.mobile.nigo.comeclose.json.JSONConvertor2;
import com.cyvonia.mobile.nigo.comeclose.json.JSONException;
import com.cyvonia.mobile.nigo.comeclose.json.JSONObject;
import com.cyvonia.mobile.nigo.comeclose.json.JsonArrayResult;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerFactory;
import com.cyvonia.mobile.nigo.comeclose.manager.base.ILoginManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.List;

/**
 * description:服务器工具类
 */
public class WSServerUtils2 {
	public static void main(String[] args) {
		// Prints true then false: a.isAssignableFrom(b) holds when b is a subtype of a, the
		// direction autoReturnJson relies on.
		System.out.println(Object.class.isAssignableFrom(WSServerUtils2.class));
		System.out.println(WSServerUtils2.class.isAssignableFrom(Object.class));
	}

	/**
	 * 根据当前获取管理器的类型以及其方法传递过来的参数，返回对应的管理器对象，并执行
	 */
	public static JSONObject invoke(String session, String intfName,
			String methodName, JSONArray params) throws JSONException {
		JSONObject returnJSON = new JSONObject();
		// Here the only call allowed without a session is ILoginManager.loginForClient.
		if ((session == null || "".equals(session.trim()))
				&& !(ILoginManager.class.getName().equals(intfName) && "loginForClient"
						.equals(methodName))) {
			returnException(returnJSON, new LoginException("请先登录！"));
			return returnJSON;
		}
		try {
			Class<?> intfClass = Class.forName(intfName, false, Thread
					.currentThread().getContextClassLoader());
			final ManagerAnnotation ma = intfClass
					.getAnnotation(ManagerAnnotation.class);
			if (ma == null)
				throw new WSFailException("ManagerAnnotation没有找到" + intfName);

			// Turns the whole argument array into parallel arrays of classes and objects used for
			// method lookup and invocation.
			JsonArrayResult paramResult = JSONConvertor2
					.unSerializableArray_Result(params);

			Object obj = ManagerFactory.instanceManager(intfClass, session);
			Method method = getMethod(obj.getClass(), methodName, paramResult.getParamClass());
			Object ret = method.invoke(obj, paramResult.getObjs());
			
			JSONObject responseData = autoReturnJson(paramResult,ret,LoadOnGetList.class,List.class);

			returnJSON.put("request_errored", false);
			returnJSON.put("response_data", responseData);
		} catch (Throwable e) {
			returnException(returnJSON, e);
			// The error is already in returnJSON, and the stack trace is only printed.
			e.printStackTrace();
		}
		return returnJSON;
	}

	/** 返回json数据,havJsonClass里的类型,要对其中的子对象要特殊处理  **/
	private static JSONObject autoReturnJson(JsonArrayResult paramResult, Object ret,Class<?>...havJsonClass) {
		JSONObject responseData;
		if (ret == null) {
			// A null result goes straight to JSONConvertor2.serializable(null).
			responseData = JSONConvertor2.serializable(ret);
		} else if (ret.getClass().isArray()) {
			// Arrays are serialized with their own array class as the type.
			responseData = JSONConvertor2.serializable(ret, ret.getClass(), true);
		} else {
			//判断返回类型,是否需要特殊处理json
			for(Class<?> c:havJsonClass)
				if (c.isAssignableFrom(ret.getClass())) 
					return returnJson(paramResult, ret.getClass(),ret);
			
			responseData = JSONConvertor2.serializable(ret);
		}
		return responseData;
	}

	private static JSONObject returnJson(JsonArrayResult paramResult,
			Class<?> rawClass, Object ret) {
		JSONObject responseData;
		// When the call's first argument is a Class, such as Foo.class, a result of raw type
		// ArrayList is serialized as ArrayList<Foo>.
		if (paramResult.getObjs().length>0 && paramResult.getObjs()[0] instanceof Class) {
			Class<?> c = (Class<?>)paramResult.getObjs()[0];
			ParameterizedType type = $Gson$Types.newParameterizedTypeWithOwner(null, rawClass, c);
			responseData = JSONConvertor2.serializable(ret, type,true);
		} else {
			responseData = JSONConvertor2.serializable(ret);
		}
		return responseData;
	}

	public static Method getMethod(Class<?> implClass, String methodName,
			Class<?>... params) throws SecurityException, NoSuchMethodException {
		Method m;
		if (params == null || params.length == 0) {
			m = implClass.getMethod(methodName);
		} else {
			Method cacheMethod = null;
			// 如果参数很明确
			try {
				// getDeclaredMethod sees only methods declared on implClass itself and needs exact
				// types; any exception is swallowed so the scans below run.
				cacheMethod = implClass.getDeclaredMethod(methodName, params);
			} catch (Exception e) {
			}
			if (cacheMethod == null) {
				Method[] ms = implClass.getMethods();
				// The first scan accepts only exact or wrapper-to-primitive matches, so these win
				// over the subtype matches the second scan allows.
				next: for (Method mtod : ms) {
					m = mtod;
					if (!m.getName().equals(methodName)) {
						continue;
					}
					Class<?>[] types = m.getParameterTypes();
					if (types == null || types.length == 0
							|| types.length != params.length)
						continue;
					for (int i = 0; i < types.length; i++) {
						Class<?> p = params[i];
						Class<?> t = types[i];
						if (!equals(p, t))
							continue next;
					}
					return m;
				}
				// The second scan uses equals1, so an ArrayList argument can reach a List
				// parameter.
				nextByName: for (Method mtod : ms) {
					m = mtod;
					if (!m.getName().equals(methodName)) {
						continue;
					}
					Class<?>[] types = m.getParameterTypes();
					if (types == null || types.length == 0
							|| types.length != params.length)
						continue;
					for (int i = 0; i < types.length; i++) {
						Class<?> p = params[i];
						Class<?> t = types[i];
						if (!equals1(p, t))
							continue nextByName;
					}
					return m;
				}
				throw new NoSuchMethodException(implClass.getName() + "." + methodName);
			}else{
				m = cacheMethod;
			}
			
		}
		return m;
	}

	private static boolean equals1(Class<?> p, Class<?> t) {
		// Like equals, but when p is not a wrapper, the last step accepts any supertype t. An
		// Integer still matches only int, not Number or Object.
		return p.equals(t) ? true
				: p.equals(Integer.class) ? t.equals(int.class)
						: p.equals(Long.class) ? t.equals(long.class)
						: p.equals(Float.class) ? t.equals(float.class)
						: p.equals(Double.class) ? t.equals(double.class)
						: p.equals(Byte.class) ? t.equals(byte.class)
						: p.equals(Short.class) ? t.equals(short.class)
						: p.equals(Character.class) ? t.equals(char.class)
						: p.equals(Boolean.class) ? t.equals(boolean.class)
								:t.isAssignableFrom(p);
	}
	private static boolean equals(Class<?> p, Class<?> t) {
		return p.equals(t) ? true
				: p.equals(Integer.class) ? t.equals(int.class)
						: p.equals(Long.class) ? t.equals(long.class)
						: p.equals(Float.class) ? t.equals(float.class)
						: p.equals(Double.class) ? t.equals(double.class)
						: p.equals(Byte.class) ? t.equals(byte.class)
						: p.equals(Short.class) ? t.equals(short.class)
						: p.equals(Character.class) ? t.equals(char.class)
						: p.equals(Boolean.class) ? t.equals(boolean.class)
								: false;
	}

	/**
	 * 分析异常，并返回
	 * 
	 * @param returnJSON
	 *            调用服务端方法后的填充后的数据
	 * @param e
	 *            服务器异常
	 * @throws JSONException
	 */
	public static void returnException(JSONObject returnJSON, Throwable e)
			throws JSONException {
		if (e instanceof InvocationTargetException
				&& ((InvocationTargetException) e).getTargetException() != null)
			e = ((InvocationTargetException) e).getTargetException();
		returnJSON.put("request_errored", true);
		returnJSON.put("response_error_msg", e.getMessage());
		if (e instanceof NiGoException) {
			// Puts the Class object itself under exception_class, not its name.
			returnJSON.put("exception_class", e.getClass());
		} else {
			returnJSON.put("exception_class", NiGoException.class);
		}
	}

}
