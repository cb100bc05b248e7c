// Stand-in for the remote web services the app calls (every *.example WebService endpoint): answers
// a POST on any path in the app's protocol {intf, method, args, session} on 127.0.0.1, ports 80, 9759
// and 9770, dispatching to this package's service classes over the tables of stubs/seed.json.
package stubserver;

import com.cyvonia.galsazo.gmc.service.gmcsystemservice.GmcSystemService;
import com.cyvonia.galsazo.gmc.service.system.duty.GmcDutyServiceI;
import com.cyvonia.galsazo.gmc.service.system.orginaztion.OrginaztionSettingServiceI;
import com.cyvonia.galsazo.gmc.service.system.unit.GmcAreaServiceI;
import com.cyvonia.galsazo.gmc.service.system.user.GmcIUserService;
import com.cyvonia.galsazo.gmc.ws.json.JSONConvertor2;
import com.cyvonia.galsazo.gmc.ws.json.JSONException;
import com.cyvonia.galsazo.gmc.ws.json.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static com.cyvonia.galsazo.gmc.ws.client.WSConsts.*;

public class StubServer {
    static final int[] PORTS = {80, 9759, 9770};
    private static final Map<String, Object> SERVICES = new HashMap<>();
    private static boolean started;

    public static void main(String[] args) throws Exception {
        start();
        new CountDownLatch(1).await();
    }

    /** Starts the server once per JVM; a port that another running instance holds is left to it. */
    public static synchronized void start() throws IOException {
        if (started) return;
        Tables db = new Tables(Paths.get(System.getProperty("stubserver.seed", "stubs/seed.json")));
        SERVICES.put(GmcIUserService.class.getName(), new UserService(db));
        SERVICES.put(OrginaztionSettingServiceI.class.getName(), new OrgService(db));
        SERVICES.put(GmcAreaServiceI.class.getName(), new AreaService(db));
        SERVICES.put(GmcDutyServiceI.class.getName(), new DutyService(db));
        SERVICES.put(GmcSystemService.class.getName(), new SystemService(db));
        ExecutorService pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        for (int port : PORTS) {
            try {
                HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
                server.createContext("/", StubServer::handle);
                server.setExecutor(pool);
                server.start();
                System.out.println("stubserver: listening on 127.0.0.1:" + port);
            } catch (BindException e) {
                System.out.println("stubserver: 127.0.0.1:" + port + " in use, left to the server already there");
            }
        }
        started = true;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            byte[] out = answer(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8))
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
        } catch (JSONException e) {
            throw new IOException(e);
        } finally {
            exchange.close();
        }
    }

    static String answer(String body) throws JSONException {
        JSONObject answer = new JSONObject();
        try {
            answer.put(RESPONSE_DATA, JSONConvertor2.serializable(call(new JSONObject(body))));
            answer.put(REQUEST_ERRORED, false);
        } catch (Exception e) {
            Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
            answer = new JSONObject();
            answer.put(REQUEST_ERRORED, true);
            answer.put(RESPONSE_ERROR_MSG, cause.getMessage() != null ? cause.getMessage() : cause.toString());
        }
        return answer.toString();
    }

    /** Runs the named method of the interface's service with the arguments decoded to its parameter types. */
    private static Object call(JSONObject request) throws Exception {
        String intf = request.getString(REQUEST_TAG_INTF_NAME), name = request.getString(REQUEST_TAG_METHOD_NAME);
        var args = request.getJSONArray(REQUEST_TAG_ARGS);
        System.out.println("stubserver: " + intf + "." + name);
        Object service = SERVICES.get(intf);
        if (service == null) throw new IllegalArgumentException("未提供的服务接口：" + intf);
        for (Method m : service.getClass().getDeclaredMethods()) {
            if (!m.getName().equals(name) || m.getParameterCount() != args.length() || !Modifier.isPublic(m.getModifiers())) continue;
            Type[] types = m.getGenericParameterTypes();
            Object[] values = new Object[types.length];
            for (int i = 0; i < types.length; i++) values[i] = JSONConvertor2.unAutoSerializable(args.getJSONObject(i), types[i]);
            return m.invoke(service, values);
        }
        throw new NoSuchMethodException("未提供的服务方法：" + intf + "." + name + "（" + args.length() + "个参数）");
    }
}
