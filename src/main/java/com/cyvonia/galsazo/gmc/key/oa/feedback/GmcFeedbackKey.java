/*
 * Holds feedback search filters with paging state inherited from Pagination over feedback beans;
 * the start and end times are plain strings.
 */
package com.cyvonia.galsazo.gmc.key.oa.feedback;

import com.cyvonia.galsazo.gmc.bean.oa.feedback.GmcFeedbackBean;
import com.cyvonia.galsazo.gmc.util.Pagination;

import lombok.Data;

/**
 * Lombok's generated equals and hashCode compare only the six fields declared here.
 */
@Data
public class GmcFeedbackKey extends Pagination<GmcFeedbackBean> {

    /** 反馈类型 **/
    private String feedbackType;

    /** 用户类型 **/
    private String userType;

    /** 回复开始时间 **/
    private String startTime;

    /** 回复结束时间 **/
    private String endTime;

    /** 用户名ID **/
    private String userId;

    /** 反馈来源 **/
    private String fromScope;

}
