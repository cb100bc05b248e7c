/*
 * Holds a template's main body data (code, name, table name, sync and discard flags, version) on
 * top of BaseBean; Lombok @Data generates accessors.
 */
package com.galsazo.mca.bean.customer;

import com.cyvonia.galsazo.gmc.bean.base.BaseBean;

import lombok.Data;

/**
 * 模板关联的主要信息
 */
@Data
public class GalsazoCustomMainBodyBean extends BaseBean{

	/**
	 * Serialization version id; keep it unchanged for compatible serialized forms.
	 */
	private static final long serialVersionUID = 4184619223672647221L;
    //报表体ID
    private String  bodyCode;
    /// 名称
    private String  bodyName;

    //表名称
    private String  mainTableName;
    //是否同步主要信息
    private int     mainIsSync;
    //描述
    private String  mainDescription;
    // 是否作废
    private int     isDiscard;
    //版本号。
    private int mainVersion;

}
