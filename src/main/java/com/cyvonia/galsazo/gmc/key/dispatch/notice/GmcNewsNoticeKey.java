/*
 * Adds notice search fields to IdBean; because callSuper is false, the generated equals and
 * hashCode compare only these five fields and ignore inherited ones.
 */
package com.cyvonia.galsazo.gmc.key.dispatch.notice;

import com.cyvonia.galsazo.gmc.bean.base.IdBean;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 派车申请公告查询key
 **/
@Data
@EqualsAndHashCode(callSuper = false)
public class GmcNewsNoticeKey extends IdBean {
    private static final long serialVersionUID = 1L;
    private String addPersonGuid;
    private String startTime;
    private String endTime;
    private String userid;
    private String title;
}
