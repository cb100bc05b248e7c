package com.galsazo.oa.bean.notice;

import java.util.Date;

import lombok.Data;

/**
 * @Description 通知公告实体类
 */
@Data
public class OaNoticeBean {
    /** 主键id*/
    private String id;
    /** 发布人*/
    private String createName;
    /** 发布人登录名称*/
    private String createBy;
    /** 发布日期*/
    private Date createDate;
    /** 更新人*/
    private String updateName;
    /** 更新人登录名称*/
    private String updateBy;
    /** 更新日期*/
    private Date updateDate;
    /** 所属用户名称*/
    private String noticeUserName;
    /** 所属用户*/
    private String noticeUserId;
    /** 公告标题*/
    private String noticeTittle;
    /** 通知/公告*/
    private String noticeType;
    /** 类型ID*/
    private String noticeTypeId;
    /** 公告内容*/
    private String noticeContent;
    /** 发布时间*/
    private Date noticePublishTime;
    /** ownerguid*/
    private String ownerguid;
    /** orgid*/
    private String orgid;
    /** orgname*/
    private String orgname;
    /** departid*/
    private String departid;
    /** departname*/
    private String departname;
    /** 公告发布级别*/
    private String noticeLevel;
    /** 公告内容附件相应的fileid*/
    private String noticeFileId;
    /** 行政区划编码*/
    private String areacode;
}
