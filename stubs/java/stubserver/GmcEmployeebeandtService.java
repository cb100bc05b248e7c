// Stand-in for the remote GmcEmployeebeandtServiceI: employees of the seed tables with the names of
// their organisation, department and duty.
package stubserver;

import com.cyvonia.galsazo.gmc.bean.system.employee.EmployeebeandtBean;
import com.cyvonia.galsazo.gmc.key.system.employee.EmployeeBeanDtKey;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GmcEmployeebeandtService {
    private final Tables db;

    GmcEmployeebeandtService(Tables db) {
        this.db = db;
    }

    /** The employees of the key's organisations (orgids), in seed order; those who have left (empAbandonstatus "1") left out. */
    public List<EmployeebeandtBean> findDetailEmpolyeeList(EmployeeBeanDtKey key) {
        List<String> orgIds = Arrays.asList(key.getOrgids());
        List<EmployeebeandtBean> out = new ArrayList<>();
        for (JsonObject emp : db.rows("employees", e -> orgIds.contains(Tables.text(e, "empOrgid")) && !Tables.eq("empAbandonstatus", "1").test(e))) {
            EmployeebeandtBean bean = Tables.GSON.fromJson(emp, EmployeebeandtBean.class);
            bean.setOrgid(Tables.text(emp, "empOrgid"));
            bean.setOrgName(name("organizations", bean.getOrgid(), "orgName"));
            bean.setDepartid(Tables.text(emp, "empDepartid"));
            bean.setDepartName(name("departments", bean.getDepartid(), "departName"));
            bean.setDutyid(Tables.text(emp, "empDutyid"));
            bean.setDutyName(name("duties", bean.getDutyid(), "dutyName"));
            out.add(bean);
        }
        return out;
    }

    private String name(String table, String id, String field) {
        JsonObject row = db.first(table, Tables.eq("id", id));
        return row == null ? null : Tables.text(row, field);
    }
}
