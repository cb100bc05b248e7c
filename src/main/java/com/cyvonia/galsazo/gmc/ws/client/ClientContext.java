/*
 * Holds a server address and service path and hands out dynamic proxies for a requested interface.
 * Each call on a proxy goes to ClientInvocationHandler, which posts it to serverURL followed by
 * serviceURI.
 */
package com.cyvonia.galsazo.gmc.ws.client;

import java.lang.reflect.Proxy;

/**
 * 服务访问客户端上下文对象
 */
public class ClientContext {

    private String serverURL = null;

    private String serviceURI = null;

    public ClientContext(String serverURL, String serviceURI) {
        super();
        this.serverURL = serverURL;
        this.serviceURI = serviceURI;
    }

    /**
     * Builds a fresh proxy and handler with an empty session id from the current field values.
     * Later setter calls therefore affect only proxies made afterward.
     */
    @SuppressWarnings("unchecked")
    public <T> T getManager(Class<T> intf, int timeout){
        return (T) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { intf },
                new ClientInvocationHandler(this.serverURL, this.serviceURI, "", intf, timeout));
    }

    public String getServerURL() {
        return serverURL;
    }

    public void setServerURL(String serverURL) {
        this.serverURL = serverURL;
    }

    public String getServiceURI() {
        return serviceURI;
    }

    public void setServiceURI(String serviceURI) {
        this.serviceURI = serviceURI;
    }

}
