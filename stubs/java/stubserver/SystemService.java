// Stand-in for the remote GmcSystemService: old-system accounts of the seed tables.
package stubserver;

import com.cyvonia.galsazo.gmc.bean.system.user.GmcOldUserBean;

public class SystemService {
    private final Tables db;

    SystemService(Tables db) {
        this.db = db;
    }

    /** The old-system account whose coUserGuid (its standard person) is the given person guid (empOwnner). */
    public GmcOldUserBean findByOldGmcAccount(String account) {
        return db.one("oldUsers", GmcOldUserBean.class, Tables.eq("coUserGuid", account));
    }
}
