// Stand-in for the remote GmcDepartmentServiceI: departments of the seed tables.
package stubserver;

import com.cyvonia.galsazo.gmc.bean.system.department.DepartmentBean;
import com.cyvonia.galsazo.gmc.bean.system.organiztion.OrganizationBean;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GmcDepartmentService {
    private final Tables db;

    GmcDepartmentService(Tables db) {
        this.db = db;
    }

    /** The departments whose field propertyName (e.g. departAgencyid, the organisation) equals value. */
    public List<DepartmentBean> findByProperty(String propertyName, Object value) {
        return db.list("departments", DepartmentBean.class, Tables.eq(propertyName, value));
    }

    /** The departments with the given ids (comma-separated). */
    public List<DepartmentBean> findDepartByIds(String ids) {
        List<String> wanted = Arrays.asList(String.valueOf(ids).split(","));
        return db.list("departments", DepartmentBean.class, d -> wanted.contains(Tables.text(d, "id")));
    }

    /** {depart: the given departments (comma-separated ids) and the ones above them, org: their organisations}. */
    public HashMap<String, Object> findParentsDepartAndOrg(String departIds) {
        Set<String> ids = new HashSet<>(Arrays.asList(String.valueOf(departIds).split(","))), orgIds = new HashSet<>();
        for (int n = 0; n != ids.size(); ) {
            n = ids.size();
            for (JsonObject d : db.rows("departments", d -> ids.contains(Tables.text(d, "id")))) {
                ids.add(Tables.text(d, "departDepartid"));
                orgIds.add(Tables.text(d, "departAgencyid"));
            }
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("depart", db.list("departments", DepartmentBean.class, d -> ids.contains(Tables.text(d, "id"))));
        map.put("org", db.list("organizations", OrganizationBean.class, o -> orgIds.contains(Tables.text(o, "id"))));
        return map;
    }
}
