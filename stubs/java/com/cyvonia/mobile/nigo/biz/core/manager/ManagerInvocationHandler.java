// Stand-in for the biz core's ManagerInvocationHandler, which ManagerFactory builds by name for each
// manager: runs each call of the manager interface on a new instance of the implementation class.
package com.cyvonia.mobile.nigo.biz.core.manager;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ManagerInvocationHandler implements InvocationHandler {
    private final Class<?> implClass;

    public ManagerInvocationHandler(Class<?> implClass, String accessToken) {
        this.implClass = implClass;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        try {
            Method impl = implClass.getMethod(method.getName(), method.getParameterTypes());
            return impl.invoke(implClass.getDeclaredConstructor().newInstance(), args);
        } catch (InvocationTargetException e) {
            throw e.getTargetException();
        }
    }
}
