package emc.client;

import com.cyvonia.galsazo.gmc.ws.client.NaispWsContextGmc;

/** NaispWsContextGmc under the name the emc client package gives it. */
public class NaispWsContextEmc extends NaispWsContextGmc {

    protected NaispWsContextEmc(String serverURL) {
        super(serverURL);
    }

    public static NaispWsContextEmc getContext(String serverURL) {
        return new NaispWsContextEmc(serverURL);
    }
}
