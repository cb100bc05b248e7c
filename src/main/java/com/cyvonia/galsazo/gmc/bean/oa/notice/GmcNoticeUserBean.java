/*
 * Records one person's read state for a notice, linked by notice and user IDs; nuIsread is an
 * Integer flag and nuReadtime is held as text.
 */
package com.cyvonia.galsazo.gmc.bean.oa.notice;

import com.cyvonia.galsazo.gmc.bean.base.BaseBean;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 通知公告阅读记录
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class GmcNoticeUserBean extends BaseBean {
    /**
     * callSuper = false makes equals and hashCode compare only these fields, ignoring BaseBean's.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 通知公告表ID
     */
    private String nuNoticeid;
    /**
     * 人员ID
     */
    private String nuUserid;
    /**
     * 人员名称
     */
    private String nuUsername;
    /**
     * 是否阅读
     */
    private Integer nuIsread;
    /**
     * 阅读时间
     */
    private String nuReadtime;
    /**
     * 归属人guid
     */
    private String ownerguid;
}
