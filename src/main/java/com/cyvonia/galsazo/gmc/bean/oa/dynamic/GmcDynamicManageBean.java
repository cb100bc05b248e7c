/*
 * Data holder extending BaseBean for a dynamic message entry: who added it, its title, content,
 * type icon, creation time and owner key, with Lombok-generated accessors and toString.
 */
package com.cyvonia.galsazo.gmc.bean.oa.dynamic;

import com.cyvonia.galsazo.gmc.bean.base.BaseBean;

import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * equals and hashCode compare only the fields declared here, not BaseBean's, since callSuper is
 * false.
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = false)
public class GmcDynamicManageBean extends BaseBean {

    private static final long serialVersionUID = 1L;

    private String dynAddpersonguid;//添加人ID

    private String dynMessagecontent;//消息内容

    private String dynMessagetitle;//消息标题

    private String dynTypeimage;//类型图标

    private Date createDatetime;//创建时间

    private String addPersionName;//添加人姓名

    private String ownerguid;
}
