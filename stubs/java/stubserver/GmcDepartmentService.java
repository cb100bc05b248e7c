// Stand-in for the remote GmcDepartmentServiceI: departments of the seed tables.
package stubserver;

import com.cyvonia.galsazo.gmc.bean.system.department.DepartmentBean;

import java.util.List;

public class GmcDepartmentService {
    private final Tables db;

    GmcDepartmentService(Tables db) {
        this.db = db;
    }

    /** The departments whose field propertyName (e.g. departAgencyid, the organisation) equals value. */
    public List<DepartmentBean> findByProperty(String propertyName, Object value) {
        return db.list("departments", DepartmentBean.class, Tables.eq(propertyName, value));
    }
}
