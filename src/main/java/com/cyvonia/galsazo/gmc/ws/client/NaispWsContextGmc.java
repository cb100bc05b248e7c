package com.cyvonia.galsazo.gmc.ws.client;

/**
 * Client context for one complete service endpoint (the URL names the whole POST target, so the
 * service URI is empty); getManager gives the proxy over ClientInvocationHandler.
 */
public class NaispWsContextGmc extends ClientContext {

    protected NaispWsContextGmc(String serverURL) {
        super(serverURL, "");
    }

    public static NaispWsContextGmc getContext(String serverURL) {
        return new NaispWsContextGmc(serverURL);
    }
}
