// Stand-in for the remote GmcEmployeeServiceI: employees of the seed tables.
package stubserver;

import com.cyvonia.galsazo.gmc.bean.GmcResult;
import com.cyvonia.galsazo.gmc.bean.system.employee.EmployeeBean;
import com.google.gson.JsonObject;

import java.util.List;

public class GmcEmployeeService {
    private final Tables db;

    GmcEmployeeService(Tables db) {
        this.db = db;
    }

    /** The employees of the department, those who have left (empAbandonstatus "1") left out. */
    public List<EmployeeBean> findByAbandonStatusAndDepartId(String departId) {
        return db.list("employees", EmployeeBean.class, Tables.eq("empDepartid", departId).and(Tables.eq("empAbandonstatus", "1").negate()));
    }

    /** Called as (user name, user id, image URL): the image, once stored on this server, becomes the user's employee avatar. */
    public GmcResult uploadHeader(String userName, String userId, String url) {
        GmcResult result = new GmcResult();
        JsonObject user = db.first("users", Tables.eq("id", userId));
        JsonObject emp = user == null || !Tables.eq("userName", userName).test(user) ? null
                : db.first("employees", Tables.eq("empOwnner", Tables.text(user, "guid")));
        if (emp == null || url == null || !StubServer.OBJECTS.containsKey(url.replaceFirst("^https?://[^/]+", ""))) {
            result.setStatus(1);
            result.setDescribe(emp == null ? "用户不存在" : "头像文件不存在");
            return result;
        }
        emp.addProperty("empImagePath", url);
        db.save("employees", emp);
        return result;
    }
}
