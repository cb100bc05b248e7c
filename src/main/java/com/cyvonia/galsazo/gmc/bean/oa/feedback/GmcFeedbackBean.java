/*
 * Data holder extending BaseBean for a feedback message and the submitter's identity and contact
 * details; Lombok's @Data supplies accessors, toString and equality.
 */
package com.cyvonia.galsazo.gmc.bean.oa.feedback;

import com.cyvonia.galsazo.gmc.bean.base.BaseBean;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class GmcFeedbackBean extends BaseBean {


    private static final long serialVersionUID = 1L;

    private String fbAddpersonguid;//创建人ID

    private String fbMessagetype;//反馈类型

    private String fbMessagecontent;//反馈内容

    private String fbMessagetittle;//反馈标题

    private String fbAddpersonidentity;//证件号

    private String fbAddpersontel;//手机号码

    /**
     * Boxed type, so it stays null until a reply status is set.
     */
    private Integer fbIsreply;//是否回复

    private Date createDatetime;//创建时间

    private String ownerguid;

    private String identity;

    private String mobile;

    private String realname;
}
