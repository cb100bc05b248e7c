// Stand-in for the remote GmcFeedbackServiceIn: the 信息反馈 (feedback) of the feedbacks table.
package stubserver;

import com.cyvonia.galsazo.gmc.bean.oa.feedback.GmcFeedbackBean;
import com.cyvonia.galsazo.gmc.key.oa.feedback.GmcFeedbackKey;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public class GmcFeedbackService {
    private final Tables db;

    GmcFeedbackService(Tables db) {
        this.db = db;
    }

    /** One page of the feedback, newest first: scope "user" = sent by userId, "leader" = addressed to userId (ownerguid). */
    public GmcFeedbackKey findFeedbackByKey(GmcFeedbackKey key) {
        String field = "leader".equals(key.getFromScope()) ? "ownerguid" : "fbAddpersonguid";
        List<GmcFeedbackBean> found = db.list("feedbacks", GmcFeedbackBean.class, Tables.eq(field, key.getUserId())
                        .and(r -> key.getFeedbackType() == null || Tables.eq("fbMessagetype", key.getFeedbackType()).test(r))).stream()
                .sorted(Comparator.comparing(GmcFeedbackBean::getCreateDatetime).reversed()).collect(Collectors.toList());
        key.setList(Tables.page(found, key.getPageNO(), key.getPageSize()));
        return key;
    }
}
