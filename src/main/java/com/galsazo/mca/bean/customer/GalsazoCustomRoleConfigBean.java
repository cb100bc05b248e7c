/*
 * Lombok-generated data holder for one role's form configuration. Field settings appear both as
 * the raw rCJson string and as two GalsazoCustomInvoiceConfigBean lists split into frozen and
 * unfrozen columns. Buttons appear both as the rCButtonIds string and as a GalsazoCustomButtonBean
 * list, and nothing here keeps the two forms in step.
 */
package com.galsazo.mca.bean.customer;

import com.cyvonia.galsazo.gmc.bean.base.BaseBean;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 角色对应表单配置
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ToString
public class GalsazoCustomRoleConfigBean extends BaseBean{

    private static final long serialVersionUID = 2831452200364720064L;

    /** 表单信息 */
    private String rCInvoListId;
    /** 角色ID */
    private String rCRoleCode;
    /** 按钮属性 */
    private String rCButtonIds;
    /** 表单包含字段 */
    private String rCJson;
    /** 表单包含字段(分模块,冻结列) */
    private List<GalsazoCustomInvoiceConfigBean> rcJsonFrozen;
    /** 表单包含字段(分模块,未冻结列) */
    private List<GalsazoCustomInvoiceConfigBean> rcJsonNoFrozen;
    /** 附加链接 */
    private String rCComplementUrl;
    /** 待办图标 */
    private String chart;
    /** 按钮列表 */
    private List<GalsazoCustomButtonBean> buttonList;

}
