/*
 * Holds notice fields, all of them Strings, as a plain bean; Lombok's @Data generates the
 * accessors, equals, hashCode and toString at compile time.
 */
package com.galsazo.oa.key.notice;

import lombok.Data;

@Data
public class OaNoticeKey {

    /**
     * Fields that are never set stay null.
     */
    private String id;

    /**
     * 公告发布人ID
     */
    private String noticePublishUserId;

    /**
     * 公告标题
     */
    private String noticeTittle;

    /**
     * 公告标题+内容
     */
    private String noticeTittleAndContent;
    /**
     * 公告类型
     */
    private String noticeTypeId;

    /**
     * 公告开始时间或会议开始时间
     */
    private String startTime;

    /**
     * 公告结束时间或会议结束时间
     */
    private String endTime;

    private String ownerguid;

    private String orgId;
    /**
     * 部门ID
     */
    private String departid;

    /**
     * 公告级别
     */
    private String noticeLevel;

    /**
     * 地区码
     */
    private String areacode;

    /**当前登陆人id*/
    private String currentUserId;

    /**接收用户ID*/
    private String nuid;

    /**接收人Id*/
    private String receiveUserId;
    /**接收局id*/
    private String receiveOrgId;

    private String receiveDepartid;

    private String receiveAreacode;
}
