// Stand-in for the remote GmcAreaServiceI: administrative areas (12-digit codes) of the seed tables.
package stubserver;

import com.cyvonia.galsazo.gmc.bean.system.unit.GmcAreaBean;

public class AreaService {
    private final Tables db;

    AreaService(Tables db) {
        this.db = db;
    }

    public GmcAreaBean findByCode(long code) {
        return db.one("areas", GmcAreaBean.class, Tables.eq("areaCode", code));
    }
}
