/*
 * Tests WSInvocationHandler directly: manager builds a JDK proxy for a manager interface that
 * sends every call to /ws1 with a given session. A login returns a session string, which a second
 * proxy then uses. Calls made without a session, and logins with a wrong password, are refused
 * with LoginException texts.
 */
package com.cyvonia.mobile.nigo.comeclose.ws.client;

import com.cyvonia.mobile.nigo.comeclose.bean.base.AdminAreaBean;
import com.cyvonia.mobile.nigo.comeclose.exception.LoginException;
import com.cyvonia.mobile.nigo.comeclose.manager.base.IAdminAreaManager;
import com.cyvonia.mobile.nigo.comeclose.manager.base.ILoginManager;

import org.junit.BeforeClass;
import org.junit.Test;

import java.lang.reflect.Proxy;
import java.lang.reflect.UndeclaredThrowableException;

import stubserver.StubServer;

import static org.junit.Assert.*;

/** The comeclose v1 client (WSInvocationHandler) against WSServerUtils behind the stand-in server. */
public class WSInvocationHandlerTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    /**
     * A null session sends calls with no login, which the login call itself needs.
     */
    private static <T> T manager(Class<T> intf, String session) {
        return intf.cast(Proxy.newProxyInstance(intf.getClassLoader(), new Class<?>[]{intf},
                new WSInvocationHandler("http://localhost", "/ws1", session, intf)));
    }

    @Test
    public void logsInAndCallsAManager() throws Exception {
        // login returns the session id as a plain String, and the test passes it to the next proxy
        // by hand.
        String session = manager(ILoginManager.class, null).login("zhangwei", "zw123456");
        AdminAreaBean[] cities = manager(IAdminAreaManager.class, session).getClildNodes(410000000000L);
        assertEquals(2, cities.length);
        assertEquals("开封市", cities[1].getName());
        assertEquals(410200000000L, cities[1].getCode());
    }

    @Test
    public void refusesACallWithoutSessionAndAWrongPassword() {
        try {
            manager(IAdminAreaManager.class, null).findByCode(410100000000L);
            fail();
        } catch (UndeclaredThrowableException e) {
            // The proxy wraps LoginException here because findByCode does not declare it, while
            // login in the next block throws it directly.
            assertTrue(e.getCause() instanceof LoginException);
            assertEquals("请先登录！", e.getCause().getMessage());
        }
        try {
            manager(ILoginManager.class, null).login("zhangwei", "zw000000");
            fail();
        } catch (LoginException e) {
            assertEquals("账号或密码错误", e.getMessage());
        }
    }
}
