// Stand-in for the remote GmcDutyServiceI: duties (posts) of the seed tables.
package stubserver;

import com.cyvonia.galsazo.gmc.bean.system.duty.DutyBean;

import java.util.List;

public class DutyService {
    private final Tables db;

    DutyService(Tables db) {
        this.db = db;
    }

    public List<DutyBean> findDutyByProperty(String propertyName, Object value) {
        return db.list("duties", DutyBean.class, Tables.eq(propertyName, value));
    }
}
