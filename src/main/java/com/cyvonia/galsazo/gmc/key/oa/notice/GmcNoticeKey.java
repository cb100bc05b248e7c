/*
 * Holds notice search filters (title, type, publish time range, user and source) plus paging over
 * notice beans inherited from Pagination.
 */
package com.cyvonia.galsazo.gmc.key.oa.notice;

import com.cyvonia.galsazo.gmc.bean.oa.notice.GmcNoticeBean;
import com.cyvonia.galsazo.gmc.bean.oa.notice.GmcNoticeUtilBean;
import com.cyvonia.galsazo.gmc.util.Pagination;

import java.util.List;

import lombok.Data;

@Data
public class GmcNoticeKey extends Pagination<GmcNoticeBean> {

    /** 信息标题 **/
    private String noticeTittle;

    /** 通知类型 **/
    private String noticeType;

    /** 发布开始时间 **/
    private String startTime;

    /** 发布结束时间 **/
    private String endTime;

    /** 用户名ID **/
    private String userId;

    /** 通知来源 **/
    private String fromScope;

    /**
     * Lombok's getter and setter pass this list by reference, so the key and its caller share one
     * list.
     */
    private List<GmcNoticeUtilBean> utilBeanList;
}
