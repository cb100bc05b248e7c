// Stand-in for the remote GmcNoticeServiceIn: the 工作通知 (work notices) of the notices table and
// their recipients (noticeUsers: nuUserid = the employee's id, ownerguid = the user's guid).
package stubserver;

import com.cyvonia.galsazo.gmc.bean.oa.notice.GmcNoticeBean;
import com.cyvonia.galsazo.gmc.bean.oa.notice.GmcNoticeUserBean;
import com.cyvonia.galsazo.gmc.key.oa.notice.GmcNoticeKey;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class GmcNoticeService {
    private final Tables db;

    GmcNoticeService(Tables db) {
        this.db = db;
    }

    /** One page, newest first, of the notices the user (key.userId, scope "user") received, noticestatus "1" once read. */
    public GmcNoticeKey findNoticeByKey(GmcNoticeKey key) {
        JsonObject user = db.first("users", Tables.eq("id", key.getUserId()));
        String guid = user == null ? null : Tables.text(user, "guid");
        List<GmcNoticeBean> found = new ArrayList<>();
        for (JsonObject to : db.rows("noticeUsers", Tables.eq("ownerguid", guid).or(Tables.eq("nuUserid", key.getUserId())))) {
            GmcNoticeBean notice = db.one("notices", GmcNoticeBean.class, Tables.eq("id", Tables.text(to, "nuNoticeid")));
            if (notice == null) continue;
            notice.setNoticestatus(Tables.eq("nuIsread", 1).test(to) ? "1" : "0");
            found.add(notice);
        }
        found.sort(Comparator.comparing(GmcNoticeBean::getCreateDatetime).reversed());
        key.setList(Tables.page(found, key.getPageNO(), key.getPageSize()));
        return key;
    }

    /** Stores the notice; gives its id. */
    public String saveNotice(GmcNoticeBean notice) {
        return db.save("notices", notice);
    }

    /** Stores the notice's recipients (unread until they open it). */
    public String saveNoticeUserList(GmcNoticeUserBean[] users) {
        for (GmcNoticeUserBean user : users) {
            if (db.first("notices", Tables.eq("id", user.getNuNoticeid())) == null) return "error";
            db.save("noticeUsers", user);
        }
        return "success";
    }

    /** Every recipient of the notice with whether and when they read it. */
    public List<GmcNoticeUserBean> findAllNoticeUser(String noticeId) {
        return db.list("noticeUsers", GmcNoticeUserBean.class, Tables.eq("nuNoticeid", noticeId));
    }

    /** Marks the notice read by the recipient (nuUserid); gives the number of rows marked. */
    public int readNotice(String noticeId, String userId) {
        List<JsonObject> rows = db.rows("noticeUsers", Tables.eq("nuNoticeid", noticeId).and(Tables.eq("nuUserid", userId)));
        for (JsonObject row : rows) {
            row.addProperty("nuIsread", 1);
            row.addProperty("nuReadtime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            db.save("noticeUsers", row);
        }
        return rows.size();
    }
}
