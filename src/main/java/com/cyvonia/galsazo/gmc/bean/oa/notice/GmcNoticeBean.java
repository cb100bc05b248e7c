/*
 * Holds one notice record with its publisher, title, type, content, creation date, owner and
 * status; Lombok @Data generates accessors, equals, hashCode and toString for these fields on top
 * of BaseBean.
 */
package com.cyvonia.galsazo.gmc.bean.oa.notice;

import com.cyvonia.galsazo.gmc.bean.base.BaseBean;
import lombok.Data;

import java.util.Date;

/**
 * 通知公告
 */
@Data
public class GmcNoticeBean extends BaseBean {
    /**
     * Pinned so serialized copies stay readable after compatible field changes.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 发布人GUID
     */
    private String noticeAddpersonguid;
    /**
     * 发布人姓名
     */
    private String noticeAddpersonname;
    /**
     * 标题
     */
    private String noticeTitle;
    /**
     *公告类型
     */
    private String noticeNoticetype;
    /**
     * 公告内容
     */
    private String noticeConten;
    /**
     * 创建日期
     */
    private Date createDatetime;
    /**
     * 归属人员
     */
    private String ownerid;
    /**
     * 通知状态
     */
    private String noticestatus;
}
