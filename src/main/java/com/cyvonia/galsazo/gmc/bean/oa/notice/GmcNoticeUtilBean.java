/*
 * Carries read statistics for one notice.
 */
package com.cyvonia.galsazo.gmc.bean.oa.notice;

import lombok.Data;

import java.util.List;

/**
 * Not a BaseBean subclass, so only these four fields exist.
 */
@Data
public class GmcNoticeUtilBean {
    /**
     * 通知公告id
     */
    private String noticeId;
    /**
     * 已阅读人数
     */
    private Integer readUserNum;

    /**
     * 通知人总数
     */
    private Integer totalReadNum;

    /**
     * 未阅读人员名称列表
     */
    private List<String> unReadUserNameList;
}
