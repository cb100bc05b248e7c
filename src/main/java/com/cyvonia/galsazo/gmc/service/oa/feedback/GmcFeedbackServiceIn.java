/*
 * Feedback contract: adds feedback, checks whether a feedback type code is in use, looks up
 * feedback by key, and lists or adds replies.
 */
package com.cyvonia.galsazo.gmc.service.oa.feedback;

import com.cyvonia.galsazo.gmc.bean.oa.feedback.GmcFeedbackBean;
import com.cyvonia.galsazo.gmc.key.oa.feedback.GmcFeedbackKey;
import com.cyvonia.galsazo.gmc.key.oa.feedback.GmcFeedbackReplyKey;

import java.util.Map;

public interface GmcFeedbackServiceIn {

    /**
     * Reports success as a primitive boolean, while isFeedbackTypeUsed returns a boxed Boolean.
     */
    boolean addFeedback(GmcFeedbackBean feedback);

    Boolean isFeedbackTypeUsed(String code, String key);

    Map<String,Object> findReplyList(String feedbackId);

    public GmcFeedbackKey findFeedbackByKey(GmcFeedbackKey key);

    /**
     * This is the only method in the interface that declares a checked exception.
     */
    public GmcFeedbackReplyKey addFeedbackReply(GmcFeedbackReplyKey replyKey) throws Exception;
}
