// Stand-in for the remote OaNoticePageServiceI: pages of the 工作通知 of the notices table, the ones a
// user received (with that user's read state) or the ones a user published (with read counts).
package stubserver;

import com.cyvonia.galsazo.gmc.bean.oa.notice.GmcNoticeBean;
import com.cyvonia.galsazo.gmc.bean.oa.notice.GmcNoticeUtilBean;
import com.galsazo.oa.bean.ajaxJson.AjaxJson;
import com.galsazo.oa.bean.common.DataGridBean;
import com.galsazo.oa.key.notice.OaNoticeKey;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OaNoticePageService {
    private final Tables db;

    OaNoticePageService(Tables db) {
        this.db = db;
    }

    /** obj: {noticeList: the page, newest first; noticeUtilBeanList: read counts of those notices}. */
    public AjaxJson findNoticePageByPage(DataGridBean grid, OaNoticeKey key) {
        JsonObject user = db.first("users", Tables.eq("id", key.getReceiveUserId()));
        String guid = user == null ? null : Tables.text(user, "guid");
        List<GmcNoticeBean> found = new ArrayList<>();
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        for (GmcNoticeBean notice : db.list("notices", GmcNoticeBean.class, n -> true)) {
            List<JsonObject> to = db.rows("noticeUsers", Tables.eq("nuNoticeid", notice.getId()));
            if (key.getReceiveUserId() != null) {
                to.removeIf(Tables.eq("ownerguid", guid).or(Tables.eq("nuUserid", key.getReceiveUserId())).negate());
                if (to.isEmpty()) continue;
                notice.setNoticestatus(to.stream().anyMatch(Tables.eq("nuIsread", 1)) ? "1" : "0");
            } else if (!key.getNoticePublishUserId().equals(notice.getOwnerid())
                    && !key.getNoticePublishUserId().equals(notice.getNoticeAddpersonguid())) continue;
            String date = day.format(notice.getCreateDatetime());
            if (key.getNoticeTittle() != null && !notice.getNoticeTitle().contains(key.getNoticeTittle())
                    || key.getNoticeTypeId() != null && !key.getNoticeTypeId().equals(notice.getNoticeNoticetype())
                    || key.getStartTime() != null && date.compareTo(key.getStartTime()) < 0
                    || key.getEndTime() != null && date.compareTo(key.getEndTime()) > 0) continue;
            if (notice.getCreateDate() == null) notice.setCreateDate(notice.getCreateDatetime());
            found.add(notice);
        }
        found.sort(Comparator.comparing(GmcNoticeBean::getCreateDatetime).reversed());
        List<GmcNoticeBean> page = Tables.page(found, grid.getPage(), grid.getRows());
        List<GmcNoticeUtilBean> counts = new ArrayList<>();
        for (GmcNoticeBean notice : page) {
            GmcNoticeUtilBean count = new GmcNoticeUtilBean();
            List<JsonObject> to = db.rows("noticeUsers", Tables.eq("nuNoticeid", notice.getId()));
            count.setNoticeId(notice.getId());
            count.setTotalReadNum(to.size());
            to.removeIf(Tables.eq("nuIsread", 1));
            count.setReadUserNum(count.getTotalReadNum() - to.size());
            count.setUnReadUserNameList(new ArrayList<>());
            for (JsonObject row : to) count.getUnReadUserNameList().add(Tables.text(row, "nuUsername"));
            counts.add(count);
        }
        Map<String, Object> obj = new HashMap<>();
        obj.put("noticeList", page);
        obj.put("noticeUtilBeanList", counts);
        AjaxJson json = new AjaxJson();
        json.setObj(obj);
        return json;
    }
}
