/*
 * Builds JDK dynamic proxies for managers. For an interface it takes the class named by
 * @PortalAnnotation. For a concrete class it proxies that class's own interfaces. Either way the
 * handler is PortalInvocationHandler, loaded by name and built with the target class.
 */
package com.cyvonia.mobile.nigo.comeclose.portal;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public class PortalManagerFactory {

	public static <T> T instanceManager(Class<T> c) {
		if (c.isInterface()) {// 接口的实例化方式
			return instantceInterface(c);
		} else {// 类的实例化方式
			// The proxy implements exactly the interfaces returned by c.getInterfaces(), and calls
			// are routed to a handler built for c itself.
			return (T) Proxy.newProxyInstance(Thread.currentThread().getContextClassLoader(), c.getInterfaces(),
					instanceInvocation(c));

		}
	}

	private static synchronized <T> InvocationHandler instanceInvocation(Class<T> c) {
		try {
			Class<?> wc = Class.forName("com.cyvonia.mobile.nigo.biz.core.portal.PortalInvocationHandler", true,
					Thread.currentThread().getContextClassLoader());
			// Uses the first public constructor and passes the class as its only argument, so the
			// handler needs a public one-argument constructor that accepts a Class.
			return (InvocationHandler) wc.getConstructors()[0].newInstance(c);
		} catch (Exception e) {
			throw new RuntimeException("实例化Manager时，invocation构建失败", e);
		}
	}

	private static <T> T instantceInterface(Class<T> c) {
		PortalAnnotation ma = c.getAnnotation(PortalAnnotation.class);
		if (ma == null) {
			throw new RuntimeException("Manager未使用PortalAnnotation标签");
		}
		try {
			// Passing initialize=true runs the implementation class's static initializers on load.
			// A bad implClass name surfaces as the RuntimeException below.
			Class<?> impl = Class.forName(ma.implClass(), true, Thread.currentThread().getContextClassLoader());
			return (T) Proxy.newProxyInstance(Thread.currentThread().getContextClassLoader(),
					new Class[] { c },
					instanceInvocation(impl));

		} catch (ClassNotFoundException e) {
			throw new RuntimeException("Manager实例化失败", e);
		}
	}
}
