/*
 * Drives the comeclose v2 clients against StubServer, which is started once for the class.
 * ClientContext logs in by account and password and hands out manager proxies, while
 * LBSClientContext hands out managers with no login step. The tests check the user and session a
 * login yields and that calls keep working after the server drops the session. They also check the
 * texts returned for a wrong password and for calls made without a session.
 */
package com.cyvonia.mobile.nigo.comeclose.ws.client;

import com.cyvonia.mobile.nigo.comeclose.bean.base.AdminAreaBean;
import com.cyvonia.mobile.nigo.comeclose.bean.message.LoginMessageBean;
import com.cyvonia.mobile.nigo.comeclose.exception.LoginException;
import com.cyvonia.mobile.nigo.comeclose.manager.base.IAdminAreaManager;
import com.cyvonia.mobile.nigo.comeclose.manager.base.ILoginManager;
import com.cyvonia.mobile.nigo.comeclose.ws.server.Session;

import org.junit.BeforeClass;
import org.junit.Test;

import java.lang.reflect.UndeclaredThrowableException;

import stubserver.StubServer;

import static org.junit.Assert.*;

/** The comeclose v2 client (ClientContext, ClientInvocationHandler, LBS) against WSServerUtils2 behind the stand-in server. */
public class ClientContextTest {
    private static final String URL = "http://localhost";

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    @Test
    public void logsInCallsAManagerAndLogsInAgainWhenTheSessionExpires() throws Exception {
        ClientContext context = ClientContext.getClientContext(URL, "zhangwei", "zw123456");
        // Keeps the first session id to compare with the one held after the session is ended.
        String first = context.getSessionID();
        assertEquals("张伟", context.getUser().getUserName());
        context.setAccount("zhangwei");
        context.setPassWord("zw123456");
        IAdminAreaManager areas = context.getManager(IAdminAreaManager.class);
        assertEquals("郑州市", areas.findByCode(410100000000L).getName());

        // Ends the first session on the server side.
        Session.loginOut(first);
        // The call still succeeds with the session gone, giving three child areas in the order the
        // server returns them.
        AdminAreaBean[] counties = areas.getClildNodes(410100000000L);
        assertEquals(3, counties.length);
        assertEquals("中牟县", counties[2].getName());
        context.getManager(IAdminAreaManager.class);
        // The context now holds a different session id, and the server knows that session.
        assertNotEquals(first, context.getSessionID());
        assertNotNull(Session.getSession(context.getSessionID()));
    }

    @Test
    public void refusesAWrongPasswordAndACallWithoutSession() throws Exception {
        try {
            ClientContext.getClientContext(URL, "zhangwei", "zw000000");
            fail();
        } catch (LoginException e) {
            // A failed login arrives as LoginException itself, not wrapped, with the server's text
            // as its message.
            assertEquals("账号或密码错误", e.getMessage());
        }
        IAdminAreaManager areas = ClientContext.getClientContext(URL, "zhangwei", "zw123456")
                .getManager(IAdminAreaManager.class, 10000);
        try {
            areas.findByCode(410100000000L);
            fail();
        } catch (UndeclaredThrowableException e) {
            // findByCode does not declare the cause's type, so the proxy throws it wrapped in an
            // UndeclaredThrowableException.
            assertEquals("请先登录！", e.getCause().getMessage());
        }
    }

    @Test
    public void logsInOverLbsByMobileNumber() throws Exception {
        ILoginManager login = LBSClientContext.getClientContext(URL).getManager(ILoginManager.class);
        // Logs in with a mobile number as the account; the reply's user carries the account name
        // that number belongs to.
        LoginMessageBean bean = login.loginForClient("13838100001", "zw123456");
        assertEquals("zhangwei", bean.getUserBean().getAccount());
        assertNotNull(Session.getSession(bean.getSessionId()));
    }

    @Test
    public void refusesACallWithoutSessionOverLbs() throws Exception {
        IAdminAreaManager areas = LBSClientContext.getClientContext(URL).getManager(IAdminAreaManager.class);
        try {
            areas.findByCode(410100000000L);
            fail();
        } catch (UndeclaredThrowableException e) {
            assertEquals("请先登录！", e.getCause().getMessage());
        }
    }
}
