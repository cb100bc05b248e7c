// Stand-in for the remote GmcIUserService (user centre): login against the seed users.
package stubserver;

import com.cyvonia.galsazo.gmc.bean.system.user.CommonUserBean;
import com.cyvonia.galsazo.gmc.bean.system.user.GmcJUserBean;
import com.google.gson.JsonObject;

public class UserService {
    private final Tables db;

    UserService(Tables db) {
        this.db = db;
    }

    /** Called as login(account, password, local IP, client type 5). */
    public GmcJUserBean login(String name, String password, String ip, int clientType) {
        GmcJUserBean result = new GmcJUserBean();
        JsonObject user = db.first("users", Tables.eq("userName", name));
        if (user == null || !Tables.eq("password", password).test(user)) {
            result.setMsg("用户名或密码错误");
            return result;
        }
        user.remove("password");
        JsonObject common = new JsonObject();
        common.add("userBean", user);
        common.add("employeeBean", db.first("employees", Tables.eq("empOwnner", Tables.text(user, "guid"))));
        common.add("roleCode", user.get("roleCode"));
        result.setUserBean(Tables.GSON.fromJson(common, CommonUserBean.class));
        result.setSuccess(true);
        result.setMsg("登录成功");
        return result;
    }
}
