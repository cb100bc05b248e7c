// Stand-in for the remote GmcDutyServiceI: duties (posts) of the seed tables.
package stubserver;

import com.cyvonia.galsazo.gmc.bean.system.duty.DutyBean;
import com.cyvonia.galsazo.gmc.bean.system.duty.MenuBean;

import java.util.Arrays;
import java.util.List;

public class DutyService {
    private final Tables db;

    DutyService(Tables db) {
        this.db = db;
    }

    public List<DutyBean> findDutyByProperty(String propertyName, Object value) {
        return db.list("duties", DutyBean.class, Tables.eq(propertyName, value));
    }

    /** The menus the app shows (functionAppShow 1): every one for an admin, else those whose duties name the duty. */
    public List<MenuBean> findMenuByDutyIdForApp(String dutyId, Boolean isAdmin, String appCode) {
        return db.list("menus", MenuBean.class, m -> Tables.eq("functionAppShow", 1).test(m) && (Boolean.TRUE.equals(isAdmin)
                || Arrays.asList(String.valueOf(Tables.text(m, "duties")).split(",")).contains(dutyId)));
    }
}
