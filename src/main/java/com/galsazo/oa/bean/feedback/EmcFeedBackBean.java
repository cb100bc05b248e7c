/*
 * Holds one feedback record: shared creator and updater audit fields, then the feedback's type,
 * title, content, reply flag, submitter details and owning department; Lombok generates accessors
 * and toString.
 */
package com.galsazo.oa.bean.feedback;

import java.util.Date;

import lombok.Data;
import lombok.ToString;

/**
 * 意见反馈
 */
@Data
@ToString
public class EmcFeedBackBean {
    private static final long serialVersionUID = 1L;

    private String id;

    //共通
    private String createName;
    private String createBy;
    private Date createDate;
    private String updateName;
    private String updateBy;
    private Date updateDate;


    //个性
    private String fbType;      //反馈分类
    private String fbTypeId;    //反馈分类ID
    private String fbTittle;    //反馈标题
    private String fbContent;   //反馈内容
    /**
     * Reply flag is kept as a String rather than a boolean.
     */
    private String fbIsreply;   //是否答复

    private String fbUserId;    //用户ID
    private String fbUserIdentity;    //用户身份
    /**
     * Feedback time is a separate field from createDate.
     */
    private Date fbDatetime;    //反馈时间
    private String fbUserTel;   //反馈电话
    private String fbUserName;  //反馈人姓名

    private String fbOwnerguid; //个人归属
    private String fbOrgid;	    //部门ID
    private String fbOrgname;   //部门名称
    private String fbDepartid;  //部门分类
}
