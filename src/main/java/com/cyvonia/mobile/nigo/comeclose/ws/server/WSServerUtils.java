/*
 * Runs a client's remote call on a server-side manager through reflection and wraps the outcome in
 * a JSONObject. invoke first checks the session, then loads the interface, reads its
 * ManagerAnnotation, and asks ManagerFactory for an instance. Each JSON argument is turned into an
 * object with a class, which getMethod uses to pick the public method to call. The result, or any
 * Throwable, is written under fixed keys: request_errored, response_data or response_error_msg,
 * and exception_class.
 */
package com.cyvonia.mobile.nigo.comeclose.ws.server;

import com.cyvonia.mobile.nigo.comeclose.exception.LoginException;
import com.cyvonia.mobile.nigo.comeclose.exception.NiGoException;
import com.cyvonia.mobile.nigo.comeclose.exception.WSFailException;
import com.cyvonia.mobile.nigo.comeclose.json.JSONArray;
import com.cyvonia.mobile.nigo.comeclose.json.JSONConvertor;
import com.cyvonia.mobile.nigo.comeclose.json.JSONException;
import com.cyvonia.mobile.nigo.comeclose.json.JSONObject;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerFactory;
import com.cyvonia.mobile.nigo.comeclose.manager.base.ILoginManager;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * description:服务器工具类
 */
public class WSServerUtils {

    /**
     * 根据当前获取管理器的类型以及其方法传递过来的参数，返回对应的管理器对象，并执行
     */
    public static JSONObject invoke(String session, String intfName, String methodName, JSONArray params)
            throws JSONException {
        JSONObject returnJSON = new JSONObject();
        // Only ILoginManager's login may run with a null or blank session; any other call gets a
        // LoginException reply and nothing is loaded or invoked.
        if ((session == null || "".equals(session.trim()))
                && !(ILoginManager.class.getName().equals(intfName) && "login".equals(methodName))) {
            returnException(returnJSON, new LoginException("请先登录！"));
            return returnJSON;
        }
        try {
            Class<?> intfClass = Class.forName(intfName, false, Thread.currentThread().getContextClassLoader());
            final ManagerAnnotation ma = intfClass.getAnnotation(ManagerAnnotation.class);
            if (ma == null) throw new WSFailException("ManagerAnnotation没有找到" + intfName);
            // Loads and initializes the implementation class named by the annotation, so its
            // static initializers have run before instanceManager is called.
            Class.forName(ma.implClass(), true, Thread.currentThread().getContextClassLoader());

            Object obj = ManagerFactory.instanceManager(intfClass, session);

            int paramsSize = params.length();
            Class<?>[] parameterTypes = new Class[paramsSize];
            Object[] paramObjs = new Object[paramsSize];
            // An object argument must be a JSON object whose "class" key names its type; anything
            // else falls into the JSONException branch.
            for (int i = 0; i < paramsSize; i++) {
                try {
                    JSONObject paramJson = params.getJSONObject(i);
                    Class<?> paramClass = Class.forName(paramJson.getString("class"), false,
                            WSServerUtils.class.getClassLoader());
                    // Before deserializing, checks that some public method with this name and
                    // argument count takes paramClass at position i. For example, a Long argument
                    // for foo(int, int) fails and the call is refused.
                    if (!acceptsParameter(obj.getClass(), methodName, paramsSize, i, paramClass)) {
                        throw new WSFailException("参数类型不匹配" + paramClass.getName());
                    }
                    Object param = JSONConvertor.unSerializable(paramClass, paramJson);
                    parameterTypes[i] = paramClass;
                    paramObjs[i] = param;
                } catch (JSONException e) {
                    // 如果不是转换成对象 那么就是基本类型
                    Object o = params.get(i);
                    // A raw JSON value keeps its runtime class, for example Integer, which equals
                    // later matches to an int parameter.
                    parameterTypes[i] = o.getClass();
                    paramObjs[i] = o;
                }
            }

            Method method = getMethod(obj.getClass(), methodName, parameterTypes);

            Object ret = method.invoke(obj, paramObjs);
            Object responseData;
            // Arrays go through Wrapper, and toObjectArray runs first so a primitive array can fit
            // the Object[] it takes.
            if (ret != null && ret.getClass().isArray()) {
                ret = toObjectArray(ret);
                responseData = JSONConvertor.serializable(new Wrapper((Object[]) ret));
            } else {
                responseData = JSONConvertor.serializable(ret);
            }

            // Set only after invoke and serialization both succeed; any earlier Throwable goes to
            // returnException instead.
            returnJSON.put("request_errored", false);
            returnJSON.put("response_data", responseData);
        } catch (Throwable e) {
            returnException(returnJSON, e);
        }
        return returnJSON;
    }

    public static Method getMethod(Class<?> implClass, String methodName, Class<?>... params)
            throws SecurityException, NoSuchMethodException {
        Method m;
        // With no argument types, this is an exact no-argument lookup, and Class.getMethod throws
        // NoSuchMethodException when it is absent.
        if (params == null || params.length == 0) {
            m = implClass.getMethod(methodName);
        } else {
            Method[] ms = implClass.getMethods();
            // Returns the first public method whose name and count match and whose every parameter
            // passes equals; among overloads, getMethods order decides.
            next: for (Method mtod : ms) {
                m = mtod;
                if (!m.getName().equals(methodName)) continue;
                Class<?>[] types = m.getParameterTypes();
                if (types == null || types.length == 0 || types.length != params.length) continue;
                for (int i = 0; i < types.length; i++) {
                    Class<?> p = params[i];
                    Class<?> t = types[i];
                    if (!equals(p, t)) continue next;
                }
                return m;
            }
            throw new NoSuchMethodException(implClass.getName() + "." + methodName);
        }
        return m;
    }

    private static boolean acceptsParameter(Class<?> implClass, String methodName, int count, int index,
            Class<?> paramClass) {
        for (Method m : implClass.getMethods()) {
            if (!m.getName().equals(methodName)) continue;
            Class<?>[] types = m.getParameterTypes();
            if (types.length == count && equals(paramClass, types[index])) return true;
        }
        return false;
    }

    private static Object[] toObjectArray(Object array) {
        // Object arrays pass through unchanged, while primitive arrays are boxed one by one, e.g.
        // int[]{1,2} becomes Object[]{1,2}.
        if (array instanceof Object[]) return (Object[]) array;
        int len = Array.getLength(array);
        Object[] out = new Object[len];
        for (int i = 0; i < len; i++) out[i] = Array.get(array, i);
        return out;
    }

    private static boolean equals(Class<?> p, Class<?> t) {
        // True on an exact match or when p is a wrapper and t its own primitive. Integer against
        // int is true; int against Integer is false, and so is Integer against Object.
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
     * @param returnJSON  调用服务端方法后的填充后的数据
     * @param e  服务器异常
     * @throws JSONException
     */
    public static void returnException(JSONObject returnJSON, Throwable e) throws JSONException {
        // Unwraps InvocationTargetException so the client sees the exception the manager method
        // itself threw.
        if (e instanceof InvocationTargetException && ((InvocationTargetException) e).getTargetException() != null) e = ((InvocationTargetException) e).getTargetException();
        returnJSON.put("request_errored", true);
        returnJSON.put("response_error_msg", e.getMessage());
        // Any exception that is not a NiGoException is reported under the NiGoException class
        // name, keeping its message.
        if (e instanceof NiGoException) {
            returnJSON.put("exception_class", e.getClass().getName());
        } else {
            returnJSON.put("exception_class", NiGoException.class.getName());
        }
    }

}
