// Stand-in for the remote EmcUserCenterServiceI: the dictionary entries of the emcDictionary table and the
// client crash logs of the clientLogs table (addClicentLog, also served as EmcClicentLogServiceI) and the
// feedback of the feedbackSys table (addFeedBackSys).
package stubserver;

import com.cyvonia.galsazo.emc.bean.EmcDictionaryBean;
import com.cyvonia.galsazo.gmc.bean.system.unit.EmcClicentLogBean;
import com.cyvonia.galsazo.gmc.bean.system.unit.EmcFeedBackSysBean;

import java.util.List;

public class EmcUserCenterService {
    private final Tables db;

    EmcUserCenterService(Tables db) {
        this.db = db;
    }

    /** The entries of one dictionary (mark 1001 work types, 1002 crop types), in seed order. */
    public List<EmcDictionaryBean> findByMarkEmc(int mark) {
        return db.list("emcDictionary", EmcDictionaryBean.class, Tables.eq("mark", mark));
    }

    /** Stores a crash log; false for a log without guid or with a guid already stored. */
    public boolean addClicentLog(EmcClicentLogBean bean) {
        if (bean == null || bean.getGuid() == null || db.first("clientLogs", Tables.eq("guid", bean.getGuid())) != null) return false;
        db.save("clientLogs", bean);
        return true;
    }

    /** Stores a feedback of the feedback screen; false for one without guid or text, or with a guid already stored. */
    public boolean addFeedBackSys(EmcFeedBackSysBean bean) {
        if (bean == null || bean.getGuid() == null || bean.getMsg() == null || bean.getMsg().isEmpty()
                || db.first("feedbackSys", Tables.eq("guid", bean.getGuid())) != null) return false;
        db.save("feedbackSys", bean);
        return true;
    }
}
