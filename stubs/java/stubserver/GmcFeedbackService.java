// Stand-in for the remote GmcFeedbackServiceIn: the 信息反馈 (feedback) of the feedbacks table and its replies (feedbackReplies).
package stubserver;

import com.cyvonia.galsazo.gmc.bean.oa.feedback.GmcFeedbackBean;
import com.cyvonia.galsazo.gmc.bean.oa.feedback.GmcFeedbackReplyBean;
import com.cyvonia.galsazo.gmc.key.oa.feedback.GmcFeedbackKey;
import com.cyvonia.galsazo.gmc.key.oa.feedback.GmcFeedbackReplyKey;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class GmcFeedbackService {
    private final Tables db;

    GmcFeedbackService(Tables db) {
        this.db = db;
    }

    /** One page of the feedback, newest first: scope "user" = sent by userId, "leader" = addressed to userId (ownerguid)
     * or to a person of userId's organisation or one below it; narrowed by type, sender identity and days (yyyy-MM-dd). */
    public GmcFeedbackKey findFeedbackByKey(GmcFeedbackKey key) {
        String field = "leader".equals(key.getFromScope()) ? "ownerguid" : "fbAddpersonguid";
        List<String> org = "leader".equals(key.getFromScope()) ? orgsOf(key.getUserId()) : List.of();
        List<GmcFeedbackBean> found = db.list("feedbacks", GmcFeedbackBean.class, Tables.eq(field, key.getUserId())
                        .or(r -> !org.isEmpty() && orgsOf(Tables.text(r, "ownerguid")).contains(org.get(0)))
                        .and(r -> key.getFeedbackType() == null || Tables.eq("fbMessagetype", key.getFeedbackType()).test(r))
                        .and(r -> key.getUserType() == null || Tables.eq("fbAddpersonidentity", key.getUserType()).test(r))).stream()
                .filter(b -> key.getStartTime() == null || !day(b.getCreateDatetime()).isBefore(LocalDate.parse(key.getStartTime())))
                .filter(b -> key.getEndTime() == null || !day(b.getCreateDatetime()).isAfter(LocalDate.parse(key.getEndTime())))
                .sorted(Comparator.comparing(GmcFeedbackBean::getCreateDatetime).reversed()).collect(Collectors.toList());
        key.setList(Tables.page(found, key.getPageNO(), key.getPageSize()));
        return key;
    }

    private static LocalDate day(Date date) {
        return date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /** Files the feedback of a known user, unreplied, now; the sender's identity is 2 (职员) for staff, else 1 (粉丝). */
    public boolean addFeedback(GmcFeedbackBean feedback) {
        if (db.first("users", Tables.eq("id", feedback.getFbAddpersonguid())) == null) return false;
        if (feedback.getFbAddpersonidentity() == null) {
            feedback.setFbAddpersonidentity(orgsOf(feedback.getFbAddpersonguid()).isEmpty() ? "1" : "2");
        }
        feedback.setFbIsreply(0);
        feedback.setCreateDatetime(new Date());
        db.save("feedbacks", feedback);
        return true;
    }

    /** The feedback (feedbackBean) and its replies, oldest first (replyList); their dates as yyyy-MM-dd HH:mm:ss. */
    public Map<String, Object> findReplyList(String feedbackId) {
        Gson dates = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
        Map<String, Object> thread = new HashMap<>();
        thread.put("feedbackBean", dates.toJsonTree(db.one("feedbacks", GmcFeedbackBean.class, Tables.eq("id", feedbackId))));
        thread.put("replyList", dates.toJsonTree(db.list("feedbackReplies", GmcFeedbackReplyBean.class, Tables.eq("replyFeedbackid", feedbackId)).stream()
                .sorted(Comparator.comparing(GmcFeedbackReplyBean::getCreateDatetime)).collect(Collectors.toList())));
        return thread;
    }

    /** Adds the user's reply to the thread; a reply by anyone but the sender marks the feedback replied. */
    public GmcFeedbackReplyKey addFeedbackReply(GmcFeedbackReplyKey key) {
        JsonObject feedback = db.first("feedbacks", Tables.eq("id", key.getFeedbackId())), user = db.first("users", Tables.eq("id", key.getUserid()));
        if (feedback == null || user == null) throw new IllegalArgumentException("反馈或用户不存在");
        GmcFeedbackReplyBean reply = new GmcFeedbackReplyBean();
        reply.setReplyFeedbackid(key.getFeedbackId());
        reply.setReplyContent(key.getReplyContent());
        reply.setReplyUserid(key.getUserid());
        reply.setCreateBy(key.getUserid());
        reply.setCreateName(Tables.text(user, "realName"));
        reply.setCreateDatetime(new Date());
        db.save("feedbackReplies", reply);
        if (!key.getUserid().equals(Tables.text(feedback, "fbAddpersonguid"))) {
            feedback.addProperty("fbIsreply", 1);
            db.save("feedbacks", feedback);
        }
        return key;
    }

    /** The organisation of the person (user id or guid) and the organisations above it, nearest first. */
    private List<String> orgsOf(String person) {
        JsonObject user = db.first("users", Tables.eq("id", person));
        JsonObject emp = db.first("employees", Tables.eq("empOwnner", user == null ? person : Tables.text(user, "guid")));
        List<String> orgs = new ArrayList<>();
        for (String org = emp == null ? null : Tables.text(emp, "empOrgid"); org != null && !org.isEmpty() && !orgs.contains(org); ) {
            orgs.add(org);
            JsonObject row = db.first("organizations", Tables.eq("id", org));
            org = row == null ? null : Tables.text(row, "ownerGuid");
        }
        return orgs;
    }
}
