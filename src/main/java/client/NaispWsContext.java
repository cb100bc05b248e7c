package client;

import com.cyvonia.galsazo.gmc.ws.client.NaispWsContextGmc;

/** NaispWsContextGmc under the name this client package gives it. */
public class NaispWsContext extends NaispWsContextGmc {

    protected NaispWsContext(String serverURL) {
        super(serverURL);
    }

    public static NaispWsContext getContext(String serverURL) {
        return new NaispWsContext(serverURL);
    }
}
