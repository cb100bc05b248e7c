package com.dordanix.galsazo.government.ui.find.MyFeedBack;

/**
 * One reply to a feedback record, read with Gson from the replyList of the feedback detail. Like
 * FeedBackBean it keeps the reply time as the String the server sends.
 */
public class FeedBackReplyBean {
    private String createName;
    private String createDatetime;
    private String replyContent;

    public String getCreateName() {
        return createName;
    }

    public String getCreateDatetime() {
        return createDatetime;
    }

    public String getReplyContent() {
        return replyContent;
    }
}
