/*
 * Calls GmcIUserService through NaispWsContextGmc's client, as the login screen does, against
 * StubServer, which is started once for the class. The three tests check that a right password
 * returns the user with name, organisation and role, that a wrong one returns an unsuccessful
 * result with no user, and that calling a method the server does not serve makes the client throw.
 */
package stubserver;

import com.cyvonia.galsazo.gmc.bean.system.enums.EnumRoleCode;
import com.cyvonia.galsazo.gmc.bean.system.user.GmcJUserBean;
import com.cyvonia.galsazo.gmc.service.system.user.GmcIUserService;
import com.cyvonia.galsazo.gmc.ws.client.NaispWsContextGmc;

import org.junit.BeforeClass;
import org.junit.Test;

import java.lang.reflect.UndeclaredThrowableException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** GmcIUserService through the app's own client, as LoginActivity calls it, against the stand-in server. */
public class LoginServiceTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    private static GmcIUserService users() {
        return NaispWsContextGmc.getContext("http://gov-service.example/WebService.do?request").getManager(GmcIUserService.class, 6000);
    }

    @Test
    public void rightPasswordGivesTheUser() {
        GmcJUserBean result = users().login("zhangwei", "zw123456", "127.0.0.1", 5);
        assertTrue(result.isSuccess());
        // The user's details come back nested: the result's user bean holds both the account bean
        // and the employee bean.
        assertEquals("张伟", result.getUserBean().getUserBean().getRealName());
        assertEquals("o-zhengzhou", result.getUserBean().getEmployeeBean().getEmpOrgid());
        // The role arrives as a code and must map back to the employee constant through
        // EnumRoleCode.getConstant.
        assertEquals(EnumRoleCode.GMC_ROLETYPE_EMPLOYEE, EnumRoleCode.getConstant(result.getUserBean().getRoleCode()));
    }

    @Test
    public void wrongPasswordGivesNoSuccess() {
        GmcJUserBean result = users().login("zhangwei", "zw654321", "127.0.0.1", 5);
        assertFalse(result.isSuccess());
        // A failed login gives a result object with no user in it, not null and not an exception.
        assertNull(result.getUserBean());
    }

    /**
     * The call is expected to end in UndeclaredThrowableException rather than to return a result.
     */
    @Test(expected = UndeclaredThrowableException.class)
    public void unservedMethodMakesTheClientThrow() {
        users().savenewpwd(null, "zw123456");
    }
}
