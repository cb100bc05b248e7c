// Stand-in for the biz implementation of ILoginManager (its @ManagerAnnotation implClass): checks the
// account (user name or mobile number) and password against the stand-in server's users table and
// opens a Session for the user.
package com.cyvonia.mobile.nigo.biz.base.manager;

import com.cyvonia.mobile.nigo.comeclose.bean.base.UserBean;
import com.cyvonia.mobile.nigo.comeclose.bean.message.LoginMessageBean;
import com.cyvonia.mobile.nigo.comeclose.exception.LoginException;
import com.cyvonia.mobile.nigo.comeclose.ws.server.Session;
import com.google.gson.JsonObject;
import stubserver.ComecloseEndpoint;
import stubserver.Tables;

public class LoginManagerImpl {

    /** v1 login: the new session's id. */
    public String login(String account, String password) throws LoginException {
        LoginMessageBean bean = loginForClient(account, password);
        if (bean.getSessionId() == null) throw new LoginException(bean.getStr());
        return bean.getSessionId();
    }

    /** v2 login: the session id and user, or no session and the reason in str. */
    public LoginMessageBean loginForClient(String account, String password) throws LoginException {
        JsonObject row = ComecloseEndpoint.db.first("users",
                r -> account.equals(Tables.text(r, "userName")) || account.equals(Tables.text(r, "mobilePhone")));
        LoginMessageBean bean = new LoginMessageBean();
        if (row == null || !Tables.text(row, "password").equals(password)) {
            bean.setStr("账号或密码错误");
            return bean;
        }
        UserBean user = new UserBean();
        user.setGuid(Tables.text(row, "guid"));
        user.setAccount(Tables.text(row, "userName"));
        user.setUserName(Tables.text(row, "realName"));
        user.setMobileNumber(Tables.text(row, "mobilePhone"));
        Session session = Session.newSession();
        session.setUser(user);
        bean.setSessionId(session.getSessionID());
        bean.setUserBean(user);
        bean.setStr("登录成功");
        return bean;
    }

    public UserBean getUser(String sessionId) throws LoginException {
        return Session.getSession(sessionId).getUser();
    }
}
