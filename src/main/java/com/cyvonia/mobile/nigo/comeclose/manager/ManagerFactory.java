/*
 * Builds manager objects as JDK dynamic proxies whose calls all go to one invocation handler,
 * loaded by name. For an interface, the class named in its ManagerAnnotation is loaded and handed
 * to the handler. For a concrete class, the class itself is handed over. Any failure to load
 * classes or build the handler surfaces as an unchecked RuntimeException.
 */
package com.cyvonia.mobile.nigo.comeclose.manager;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

/**
 * Manager工厂
 */
public class ManagerFactory {
	/**
	 * An interface is proxied as itself. A concrete class is proxied only over the interfaces it
	 * declares directly, so callers must cast the result to one of those.
	 */
	public static <T> T instanceManager(Class<T> intfClass, String accessToken) {
		if (intfClass.isInterface()) {
			return instantceInterface(intfClass, accessToken);
		} else {
			T bizObj = (T) Proxy.newProxyInstance(
					ManagerFactory.class.getClassLoader(),
					intfClass.getInterfaces(),
					instanceInvocation(intfClass, accessToken));
			return bizObj;
		}
	}

	/**
	 * 实例化Manager实现类的InvocationHandler，所有的Manager都使用此InvocationHandler进行代理
	 * 
	 * @param <T>
	 * 
	 * @param c
	 * @return
	 */
	private  static synchronized <T> InvocationHandler instanceInvocation(
			Class<T> c, String accessToken) {
		try {
			Class<?> cls = Class.forName(
					"com.cyvonia.mobile.nigo.biz.core.manager.ManagerInvocationHandler", true,
					Thread.currentThread().getContextClassLoader());
			// Takes the first public constructor returned, so the handler class is expected to
			// expose one that accepts (Class, String).
			Constructor<?> cts = cls.getConstructors()[0];
			InvocationHandler handler = (InvocationHandler) cts.newInstance(c,
					accessToken);
			return handler;
		} catch (Exception e) {
			throw new RuntimeException("实例化Manager时，invocation构建失败", e);
		}
	}

	/**
	 * 通过动态代理生成接口的实现类,用于后台管理
	 * 
	 * @param <T>
	 * @param intfClass
	 * @return
	 */
	private static <T> T instantceInterface(Class<T> intfClass,
			String accessToken) {
		ManagerAnnotation ma = (ManagerAnnotation) intfClass
				.getAnnotation(ManagerAnnotation.class);
		// A missing annotation fails here, before any class loading is attempted.
		if (ma == null)
			throw new RuntimeException("Manager未使用ManagerAnnotation标签");
		try {
			Class<?> implClass = Class.forName(ma.implClass(), true, Thread
					.currentThread().getContextClassLoader());
			T bizObj = (T) Proxy.newProxyInstance(Thread.currentThread()
					.getContextClassLoader(), new Class<?>[] { intfClass },
					instanceInvocation(implClass, accessToken));
			return bizObj;
		} catch (ClassNotFoundException e) {
			throw new RuntimeException("Manager实例化失败", e);
		}
	}
}
