/*
 * Checks that remote calls made through NaispWsContextGmc managers reach a local HTTP endpoint as
 * JSON and come back as the same beans. endpoint starts an HttpServer on a free loopback port. Its
 * handler decodes each request's "args" with JSONConvertor2, appends them to a shared list, and
 * replies with whatever the answers map holds under the request's "method". The first test
 * compares the args and results on both sides. The second points three kinds of client at a server
 * that never replies and requires each call to fail within five seconds.
 */
package com.cyvonia.galsazo.gmc.ws.client;

import com.cyvonia.galsazo.gmc.bean.base.DataGridBean;
import com.cyvonia.galsazo.gmc.bean.base.SortDirectionBean;
import com.cyvonia.galsazo.gmc.bean.system.department.DepartmentBean;
import com.cyvonia.galsazo.gmc.bean.system.employee.EmployeeBean;
import com.cyvonia.galsazo.gmc.bean.system.user.CommonUserBean;
import com.cyvonia.galsazo.gmc.bean.system.user.GmcJUserBean;
import com.cyvonia.galsazo.gmc.bean.system.user.GmcTSUserBean;
import com.cyvonia.galsazo.gmc.service.oa.manageroa.smsSend.GmcSmsSendServiceI;
import com.cyvonia.galsazo.gmc.service.system.department.GmcDepartmentServiceI;
import com.cyvonia.galsazo.gmc.service.system.user.GmcIUserService;
import com.cyvonia.mobile.nigo.comeclose.json.JSONArray;
import com.cyvonia.mobile.nigo.comeclose.json.JSONConvertor2;
import com.cyvonia.mobile.nigo.comeclose.json.JSONObject;
import com.cyvonia.mobile.nigo.comeclose.manager.base.ILoginManager;
import com.cyvonia.mobile.nigo.comeclose.ws.client.LBSClientContext;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** The wire form of the app's remote calls: args and results through ClientInvocationHandler and a tiny endpoint. */
public class ClientInvocationHandlerTest {

    @Test
    public void beansListsAndDataGridsSurviveTheWire() throws Exception {
        // The login reply nests a user and an employee inside CommonUserBean, so the round trip
        // covers beans within beans, a double and non-ASCII text.
        CommonUserBean common = new CommonUserBean();
        GmcTSUserBean user = new GmcTSUserBean();
        user.setId("u1");
        user.setRealName("张伟");
        user.setLatitude(34.75);
        EmployeeBean emp = new EmployeeBean();
        emp.setId("e1");
        emp.setEmpOrgid("o1");
        common.setUserBean(user);
        common.setEmployeeBean(emp);
        common.setRoleCode("21");
        GmcJUserBean login = new GmcJUserBean();
        login.setSuccess(true);
        login.setUserBean(common);
        DepartmentBean depart = new DepartmentBean();
        depart.setId("d1");
        depart.setDepartName("办公室");
        // The grid carries an int page, an enum order and a list of maps, three different kinds of
        // value for the convertor.
        DataGridBean grid = new DataGridBean();
        grid.setPage(2);
        grid.setOrder(SortDirectionBean.asc);
        grid.setResults(Collections.singletonList(Collections.singletonMap("id", "s1")));

        // Keys are method names: the endpoint picks its answer by the request's "method" field
        // alone, whatever the args are.
        Map<String, Object> answers = new HashMap<String, Object>();
        answers.put("login", login);
        answers.put("findByProperty", new ArrayList<DepartmentBean>(Arrays.asList(depart)));
        answers.put("datagrid", grid);
        // The server's handler fills this list with one entry per call, in call order, so
        // args.get(0) holds login's args and args.get(2) holds datagrid's.
        List<Object[]> args = new ArrayList<Object[]>();
        HttpServer server = endpoint(answers, args);
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/WebService.do?request";
            NaispWsContextGmc context = NaispWsContextGmc.getContext(url);

            // 6000 is the timeout given to getManager. The args come back as the same four values,
            // with 5 still a number equal to Integer 5.
            assertEquals(login, context.getManager(GmcIUserService.class, 6000).login("2", "o1", "zhangwei", 5));
            assertEquals(Arrays.asList("2", "o1", "zhangwei", 5), Arrays.asList(args.get(0)));

            // Calling getDepartName on the first element proves the element came back as a
            // DepartmentBean; a map there would fail the cast.
            List<DepartmentBean> departs = context.getManager(GmcDepartmentServiceI.class, 6000).findByProperty("departAgencyid", "o1");
            assertEquals("办公室", departs.get(0).getDepartName());

            // The same grid goes out as the second argument and comes back as the answer, so both
            // directions are checked; the enum order survives by its name.
            DataGridBean back = context.getManager(GmcSmsSendServiceI.class, 6000).datagrid("e1", grid);
            assertEquals(grid, args.get(2)[1]);
            assertEquals(2, back.getPage());
            assertEquals("asc", back.getOrder().name());
            assertEquals("s1", ((Map<?, ?>) back.getResults().get(0)).get("id"));
        } finally {
            // Runs even when an assertion fails, so the port is always released.
            server.stop(0);
        }
    }

    /**
     * The JUnit timeout ends the test if a client hangs despite its own 500 ms timeout.
     */
    @Test(timeout = 60000)
    public void aStalledServerFailsTheCallWithinTheGivenTimeout() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        CountDownLatch release = new CountDownLatch(1);
        server.createContext("/", exchange -> {
            try {
                release.await(); // takes the call, never answers it
            } catch (InterruptedException e) {
                // Restores the interrupt flag that catching InterruptedException cleared.
                Thread.currentThread().interrupt();
            }
        });
        server.start();
        // The URL has no path here: the first call appends the service path, while the other two
        // clients are given the base URL.
        String url = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            for (Callable<?> call : Arrays.<Callable<?>>asList(
                    () -> NaispWsContextGmc.getContext(url + "/WebService.do?request").getManager(GmcIUserService.class, 500).login("2", "o1", "zhangwei", 5),
                    () -> com.cyvonia.mobile.nigo.comeclose.ws.client.ClientContext.getClientContext(url, "zhangwei", "zw123456", 500),
                    () -> LBSClientContext.getClientContext(url, 500).getManager(ILoginManager.class).loginForClient("zhangwei", "zw123456"))) {
                long start = System.nanoTime();
                try {
                    call.call();
                    // fail throws an AssertionError, which is an Error and not an Exception, so
                    // the catch below does not swallow a call that returned.
                    fail();
                } catch (Exception e) {
                    // A client that waited for a reply would block until the latch opens in
                    // finally, and that never happens inside the loop.
                    assertTrue(System.nanoTime() - start < 5_000_000_000L);
                }
            }
        } finally {
            // Opens the latch before stopping, so handler threads stuck in await can return.
            release.countDown();
            server.stop(0);
        }
    }

    /** Decodes each call's args by their class tags, keeps them, and answers the object named by the method. */
    private static HttpServer endpoint(final Map<String, Object> answers, final List<Object[]> args) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                // Reads the body one byte at a time until end of stream.
                for (int b; (b = in.read()) != -1; ) body.write(b);
                JSONObject request = new JSONObject(body.toString("UTF-8"));
                // The decoded args array is stored for the test to compare against what it sent.
                args.add(JSONConvertor2.unSerializableArray_Result((JSONArray) request.get("args")).getObjs());
                JSONObject reply = new JSONObject();
                reply.put("request_errored", false);
                reply.put("response_data", JSONConvertor2.serializable(answers.get(request.getString("method"))));
                byte[] out = reply.toString().getBytes("UTF-8");
                // The length given is the byte count of the UTF-8 body, not its char count; the
                // Chinese text takes several bytes per char.
                exchange.sendResponseHeaders(200, out.length);
                try (OutputStream os = exchange.getResponseBody()) {
                    os.write(out);
                }
            } catch (Exception e) {
                // The handler may throw only IOException, so any other failure is wrapped in one.
                throw new java.io.IOException(e);
            }
        });
        server.start();
        return server;
    }
}
