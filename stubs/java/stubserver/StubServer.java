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
import java.util.concurrent.ConcurrentHashMap;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static com.cyvonia.galsazo.gmc.ws.client.WSConsts.*;

public class StubServer {
    static final int[] PORTS = {80, 9759, 9770};
    private static final Map<String, Object> SERVICES = new HashMap<>();
    /** Plain HTTP pages by path (token pages, SOAP services …): they take the request and answer it. */
    static final Map<String, Page> PAGES = new HashMap<>();
    /** Objects stored by PUT (uploads), served back by GET at the same path. */
    static final Map<String, byte[]> OBJECTS = new ConcurrentHashMap<>();

    interface Page {
        byte[] answer(HttpExchange exchange, byte[] body) throws IOException;
    }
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
        SERVICES.put(com.cyvonia.galsazo.gmc.service.oa.feedback.GmcFeedbackServiceIn.class.getName(), new GmcFeedbackService(db));
        SERVICES.put(com.cyvonia.galsazo.gmc.service.system.category.GmcGroupServiceI.class.getName(), new GmcGroupService(db));
        SERVICES.put(com.cyvonia.galsazo.gmc.service.system.admin.IGmcAdminService.class.getName(), new GmcAdminService(db));
        SERVICES.put(com.cyvonia.galsazo.gmc.service.oa.notice.GmcNoticeServiceIn.class.getName(), new GmcNoticeService(db));
        SERVICES.put(GmcSystemService.class.getName(), new SystemService(db));
        SERVICES.put(com.cyvonia.galsazo.gmc.service.system.employee.GmcEmployeebeandtServiceI.class.getName(), new GmcEmployeebeandtService(db));
        SERVICES.put(com.cyvonia.galsazo.gmc.service.system.department.GmcDepartmentServiceI.class.getName(), new GmcDepartmentService(db));
        SERVICES.put(com.cyvonia.galsazo.gmc.service.system.employee.GmcEmployeeServiceI.class.getName(), new GmcEmployeeService(db));
        SERVICES.put(com.cyvonia.service.IAreaService.class.getName(), new CyvoniaAreaService(db));
        SERVICES.put(com.cyvonia.galsazo.gmc.service.dispatch.notice.GmcNewsNoticeServiceI.class.getName(), new GmcNewsNoticeService(db));
        SERVICES.put(com.cyvonia.galsazo.emc.service.emcuser.EmcUserCenterServiceI.class.getName(), new EmcUserCenterService(db));
        SERVICES.put(com.cyvonia.galsazo.emc.service.clientLog.EmcClicentLogServiceI.class.getName(), new EmcUserCenterService(db));
        ComecloseEndpoint.register(db);
        ScanLoginPages.register();
        WeatherPages.register(db);
        SERVICES.put(com.cyvonia.galsazo.emc.service.messagePublish.EmcTaskWorkServiceI.class.getName(), new EmcTaskWorkService(db));
        SERVICES.put(com.cyvonia.galsazo.gmc.service.oa.taskwork.GmcTaskworkServiceI.class.getName(), new GmcTaskworkService(db));
        GmcCrosslicensemangerService permits = new GmcCrosslicensemangerService(db);
        SERVICES.put(com.galsazo.gmc.njzyz.service.GmcCrosslicensemangerServiceI.class.getName(), permits);
        permits.register();
        SERVICES.put(com.galsazo.oa.service.notice.OaNoticePageServiceI.class.getName(), new OaNoticePageService(db));
        SERVICES.put(com.cyvonia.galsazo.gmc.service.oa.manageroa.smsSend.GmcSmsSendServiceI.class.getName(), new GmcSmsSendService(db));
        SERVICES.put(com.galsazo.mca.service.period.GmcReportPeriodServiceI.class.getName(), new GmcReportPeriodService(db));
        SERVICES.put(com.galsazo.mca.service.customer.IGalsazoCustomInvoiceService.class.getName(), new GalsazoCustomInvoiceService(db));
        SERVICES.put(com.galsazo.mca.service.customer.IGalsazoCustomInvoParamService.class.getName(), new GalsazoCustomInvoParamService(db));
        SERVICES.put(com.galsazo.mca.service.report.GmcReportAddServiceI.class.getName(), new GmcReportAddService(db));
        SERVICES.put(com.galsazo.mca.service.customer.GalsazoCustomEventServiceI.class.getName(), new GalsazoCustomEventService(db));
        ReportQueryService reportQuery = new ReportQueryService(db);
        SERVICES.put(com.galsazo.mca.service.customer.IGalsazoCustomInvolistService.class.getName(), reportQuery);
        SERVICES.put(com.galsazo.mca.service.customer.GalsazoCustomInvoiceConfigServiceI.class.getName(), reportQuery);
        ReportQueryService.register(db);
        ExecutorService pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        InetAddress address = bindAddress();
        for (int port : PORTS) {
            try {
                HttpServer server = HttpServer.create(new InetSocketAddress(address, port), 0);
                server.createContext("/", StubServer::handle);
                server.setExecutor(pool);
                server.start();
                System.out.println("stubserver: listening on " + address.getHostAddress() + ":" + port);
            } catch (BindException e) {
                System.out.println("stubserver: 127.0.0.1:" + port + " in use, left to the server already there");
            }
        }
        started = true;
    }

    /** Where the hosts setting points the app's host names, else 127.0.0.1. */
    private static InetAddress bindAddress() {
        try {
            InetAddress address = InetAddress.getByName("gov-service.example");
            if (address.isLoopbackAddress()) return address;
        } catch (IOException e) {
            // no hosts setting: the loopback address
        }
        return InetAddress.getLoopbackAddress();
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod(), path = exchange.getRequestURI().getPath();
            byte[] body = exchange.getRequestBody().readAllBytes(), out;
            Page page = PAGES.get(path);
            if (page != null) {
                out = page.answer(exchange, body);
            } else if ("PUT".equals(method)) {
                OBJECTS.put(path, body);
                out = new byte[0];
            } else if ("GET".equals(method)) {
                out = OBJECTS.get(path);
                Path file = Paths.get("stubs/files", path);
                if (out == null && Files.isRegularFile(file)) out = Files.readAllBytes(file);
            } else {
                out = answer(new String(body, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
            }
            if (out == null) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            exchange.sendResponseHeaders(200, out.length == 0 ? -1 : out.length);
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
