/*
 * Data holder extending BaseBean for an auditor record's title, type, content and owner key;
 * Lombok generates its accessors and toString.
 */
package com.cyvonia.galsazo.gmc.bean.oa.auditor;

import com.cyvonia.galsazo.gmc.bean.base.BaseBean;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Equality and hash code ignore inherited BaseBean fields because callSuper is false.
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = false)
public class GmcAuditorBean extends BaseBean {

    /**
     * 标题
     */
    private String audTitle;
    /**
     * 类型
     */
    private String audType;

    /**
     * 内容
     */
    private String audContent;

    /**
     * 外键
     */
    private String ownerGuid;
}
