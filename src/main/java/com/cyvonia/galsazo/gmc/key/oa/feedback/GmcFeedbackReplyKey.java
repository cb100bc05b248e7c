/*
 * Carries a feedback ID, reply text and user ID, plus paging over reply beans inherited from
 * Pagination.
 */
package com.cyvonia.galsazo.gmc.key.oa.feedback;

import com.cyvonia.galsazo.gmc.bean.oa.feedback.GmcFeedbackReplyBean;
import com.cyvonia.galsazo.gmc.util.Pagination;

import lombok.Data;

@Data
public class GmcFeedbackReplyKey extends Pagination<GmcFeedbackReplyBean> {

    /** 反馈表ID **/
    private String feedbackId;

    /** 回复内容 **/
    private String replyContent;

    /** 用户ID **/
    private String userid;
}
