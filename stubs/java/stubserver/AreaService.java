// Stand-in for the remote GmcAreaServiceI: administrative areas (12-digit codes) of the seed tables.
package stubserver;

import com.cyvonia.galsazo.gmc.bean.system.unit.GmcAreaBean;

import java.util.List;

public class AreaService {
    private final Tables db;

    AreaService(Tables db) {
        this.db = db;
    }

    public GmcAreaBean findByCode(long code) {
        return db.one("areas", GmcAreaBean.class, Tables.eq("areaCode", code));
    }

    /** The areas whose isStandard flag is the given value. */
    public List<GmcAreaBean> getAreaByIsStandard(String isStandard) {
        return db.list("areas", GmcAreaBean.class, Tables.eq("isStandard", isStandard));
    }

    /** The areas directly below the area with the given code. */
    public List<GmcAreaBean> getChilds(long id) {
        return db.list("areas", GmcAreaBean.class, Tables.eq("areaPCode", id));
    }
}
