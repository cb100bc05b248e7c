/*
 * Holds one reply to a feedback entry: which entry it answers (replyFeedbackid), the reply text,
 * the replying user and organisation, and when it was made. Alongside these it carries audit
 * fields for creator, last editor, organisation and company codes, and an approval status.
 */
package com.cyvonia.galsazo.gmc.bean.oa.feedback;

import java.util.Date;

import lombok.Data;

@Data
public class GmcFeedbackReplyBean{

    /**
     * Id
     */
    private String id;

    /**
     * 姓名
     */
    private String createName;

    /**
     * 创建人
     */
    private String createBy;

    /**
     * 创建日期
     */
    private Date createDate;

    /**
     * 修改人
     */
    private String updateName;

    /**
     * 修改人
     */
    private String updateBy;

    /**
     * 修改时间
     */
    private Date updateDate;

    /**
     * 机构编号
     */
    private String sysOrgCode;

    /**
     * 公司编号
     */
    private String sysCompanyCode;

    /**
     * 审核状态
     */
    private String bpmStatus;

    /**
     * 回复标识 
     */
    private String replyFeedbackid;

    /**
     * 回复内容
     */
    private String replyContent;

    /**
     * 回复人
     */
    private String replyUserid;

    /**
     * 本次回复时间
     */
    private Date createDatetime;

    /**
     * 回复所在组织机构名称
     */
    private String replyOrgname;

    /**
     * 回复所在组织机构编号 
     */
    private String replyOrgid;

}
