// Stand-in for the comeclose web-service front end (the servlet before the project's server half):
// takes the POSTs of ClientContext (/ws/*), LBSClientContext (/lbs) and WSInvocationHandler (/ws1),
// checks the session the request names and hands the call to WSServerUtils2 (v2) or WSServerUtils (v1).
package stubserver;

import com.cyvonia.mobile.nigo.comeclose.exception.LoginException;
import com.cyvonia.mobile.nigo.comeclose.json.JSONException;
import com.cyvonia.mobile.nigo.comeclose.json.JSONObject;
import com.cyvonia.mobile.nigo.comeclose.ws.client.ClientContext;
import com.cyvonia.mobile.nigo.comeclose.ws.client.LBSClientContext;
import com.cyvonia.mobile.nigo.comeclose.ws.server.Session;
import com.cyvonia.mobile.nigo.comeclose.ws.server.WSServerUtils;
import com.cyvonia.mobile.nigo.comeclose.ws.server.WSServerUtils2;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import static com.cyvonia.mobile.nigo.comeclose.ws.WSConsts.*;

public class ComecloseEndpoint {
    /** The server's tables, read by the comeclose manager implementations (com.cyvonia.mobile.nigo.biz). */
    public static Tables db;

    static void register(Tables tables) {
        db = tables;
        StubServer.PAGES.put(ClientContext.WS_URI_NJT, (exchange, body) -> answer(body, true));
        StubServer.PAGES.put(LBSClientContext.WS_URI_NJT, (exchange, body) -> answer(body, true));
        StubServer.PAGES.put("/ws1", (exchange, body) -> answer(body, false));
    }

    private static byte[] answer(byte[] body, boolean v2) throws IOException {
        try {
            JSONObject request = new JSONObject(new String(body, StandardCharsets.UTF_8)), answer;
            String session = request.optString(REQUEST_SESSION, null);
            String intf = request.getString(REQUEST_TAG_INTF_NAME), method = request.getString(REQUEST_TAG_METHOD_NAME);
            try {
                Session.vali(session);
                answer = v2 ? WSServerUtils2.invoke(session, intf, method, request.getJSONArray(REQUEST_TAG_ARGS))
                        : WSServerUtils.invoke(session, intf, method, request.getJSONArray(REQUEST_TAG_ARGS));
            } catch (LoginException e) {
                answer = new JSONObject();
                if (v2) WSServerUtils2.returnException(answer, e);
                else WSServerUtils.returnException(answer, e);
            }
            return answer.toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}
