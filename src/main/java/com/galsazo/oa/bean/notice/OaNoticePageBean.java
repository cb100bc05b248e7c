/*
 * Data holder pairing a notice's publishing details with a group of nu-prefixed fields (user, read
 * flag, read time, organisation), so one object carries both.
 */
package com.galsazo.oa.bean.notice;

import java.util.Date;
import lombok.Data;

@Data
public class OaNoticePageBean {
    private String id;
    private String noticePublishUserId;

    private String noticePublishUserName;

    private String noticeTittle;

    private String noticeType;

    private String noticeTypeId;

    private String noticeContent;

    private Date noticePublishTime;

    private String publishOwnerguid;

    private String publishOrgid;

    private String publishOrgname;

    private String publishDepartid;

    private String publishDepartname;

    private String nuid;

    private String noticeLevel;

    private String noticeFileId;

    private String publishAreacode;

    private String nuUserId;

    private String nuUserName;

    /**
     * The read flag is a String, not a boolean, so its meaning depends on whoever fills it.
     */
    private String nuIsRead;

    private Date nuReadTime;

    private String nuOwnerguid;

    private String nuOrgid;

    private String nuOrgname;

    private String nuDepartid;

    private String nuDepartname;

    private String nuUserTel;

    private String nuAreacode;
}
