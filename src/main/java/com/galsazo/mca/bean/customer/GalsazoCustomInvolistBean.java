/*
 * Carries one list configuration used when filling invoices: its display URL, column and parameter
 * configurations, linked invoice id, name and URL, audit fields, and Integer flags documented as 1
 * or 0 for add, view, delete and edit. Lombok @Data generates accessors, equals, hashCode and
 * toString from the fields. No field has a default, so every list, flag and date is null until
 * set.
 */
package com.galsazo.mca.bean.customer;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 发票列表实体（用于填发票）
 */
@Data
public class GalsazoCustomInvolistBean implements Serializable {
    /**
     * An explicit version id that ties the serialized form to this value; changing it stops
     * instances serialized earlier from being read back.
     */
    private static final long serialVersionUID = 308352412127341994L;
    /**
     * 页面展示的url
     */
    private String listUrl;
    /**
     * 列数据
     */
    private List<ColumnsBean> listColumns;
    /**
     * 构件数据所需的码
     */
    private List<String> codeName;
    /**
     * id
     */
    private String id;
    /**
     * 创建人名称
     */
    private String createName;
    /**
     * 创建人
     */
    private String createBy;

    /**
     * 创建时间
     */
    private Date createDate;

    /**
     * 更新人名称
     */
    private String updateName;
    /**
     * 更新人
     */
    private String updateBy;
    /**
     * 更新时间
     */
    private Date updateDate;

    /**
     * 列表管理名称
     */
    private String listName;
    /**
     * 发票id
     */
    private String listInvoid;
    /**
     * 发票名称
     */
    private String listInvoName;
    /**
     * 发票展示url
     */
    private String listInvoURL;
    /**
     * 列表主表uuid
     */
    private String listMainId;

    /**
     * 列表描述
     */
    private String listDescription;
    /**
     * 列表状态 1是有效，0是无效
     */
    private Integer listStatus;
    /**
     * 构件编码(多个编码的话加;分割)
     */
    private String mainBodyCode;
    /**
     * 列表参数List
     */
    private List<GalsazoCustomListParamConfigBean> listParamConfigBeans;
    /**
     * 1是有，0是没有新增
     */
    private Integer isAdd;
    /**
     * 1是有，0是没有查看
     */
    private Integer isLook;
    /**
     * 1是有，0是没有删除
     */
    private Integer isDelete;
    /**
     * 1是有，0是没有编辑
     */
    private Integer isEdit;
    /**
     * 事件  格式  function 函数名（构件码）{函数体}
     */
    private String listJs;
}
