// Stand-in for the remote GmcIUserService (user centre): login against the seed users, their settings.
package stubserver;

import com.cyvonia.galsazo.gmc.bean.GmcResult;
import com.cyvonia.galsazo.gmc.bean.system.user.CommonUserBean;
import com.cyvonia.galsazo.gmc.bean.system.user.GmcJUserBean;
import com.cyvonia.galsazo.gmc.bean.system.user.GmcTSUserBean;
import com.cyvonia.galsazo.gmc.bean.system.PersonalModule.GmcPersonalModuleBean;
import com.google.gson.JsonObject;

import java.util.List;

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

    /** Personal settings: the user (by id) takes the text fields the bean carries; null on success, else why not. */
    public String personSetting(GmcTSUserBean user) {
        JsonObject row = db.first("users", Tables.eq("id", user.getId()));
        if (row == null) return "用户不存在";
        JsonObject changes = Tables.GSON.toJsonTree(user).getAsJsonObject();
        for (String key : changes.keySet()) if (changes.get(key).isJsonPrimitive() && changes.get(key).getAsJsonPrimitive().isString()) row.add(key, changes.get(key));
        db.save("users", row);
        return null;
    }

    /** Called as (user id, new area code): the user's area becomes that area; status 0 on success. */
    public GmcResult changeUserAreaCode(String userId, String areaCode) {
        GmcResult result = new GmcResult();
        JsonObject row = db.first("users", Tables.eq("id", userId)), area = db.first("areas", Tables.eq("areaCode", areaCode));
        if (row == null || area == null) {
            result.setStatus(1);
            result.setDescribe(row == null ? "用户不存在" : "地区不存在");
            return result;
        }
        row.addProperty("areacode", Tables.text(area, "areaCode"));
        row.add("areaName", area.get("fullName")); // the full name, as the app stores after a pick: it holds the city
        db.save("users", row);
        return result;
    }

    /** Called as pwd(new password, user guid, old password): null on success, else why not. */
    public String pwd(String newPwd, String guid, String oldPwd) {
        JsonObject row = db.first("users", Tables.eq("guid", guid));
        if (row == null) return "用户不存在";
        if (!Tables.eq("password", oldPwd).test(row)) return "原密码错误";
        row.addProperty("password", newPwd);
        db.save("users", row);
        return null;
    }

    /** The modules the user put on the workbench (moduleName = menu id). */
    public List<GmcPersonalModuleBean> findPersonalMoudelByUserID(String userId) {
        return db.list("personalModules", GmcPersonalModuleBean.class, Tables.eq("moduleUserid", userId).and(Tables.eq("moduleIsShow", 1)));
    }

    /** The list becomes its users' modules: their earlier ones are hidden (moduleIsShow 0). */
    public void updatePersonalMoudel(List<GmcPersonalModuleBean> modules) {
        for (GmcPersonalModuleBean m : modules)
            for (JsonObject row : db.rows("personalModules", Tables.eq("moduleUserid", m.getModuleUserid()))) {
                row.addProperty("moduleIsShow", 0);
                db.save("personalModules", row);
            }
        for (GmcPersonalModuleBean m : modules) {
            JsonObject row = Tables.GSON.toJsonTree(m).getAsJsonObject();
            row.addProperty("id", m.getModuleUserid() + ":" + m.getModuleName());
            db.save("personalModules", row);
        }
    }
}
