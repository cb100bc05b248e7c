/*
 * Lombok-generated data holder for one project or operating-site record, adding its own fields to
 * those inherited from BaseBean. Getters, setters and toString are generated, and equals and
 * hashCode compare only the fields declared here. The nested GalsazoCustomInvoiceBean reference
 * means equality and toString also call into that object.
 */
package com.galsazo.mca.bean.customer;

import com.cyvonia.galsazo.gmc.bean.base.BaseBean;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 建设项目/生产经营场所信息
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ToString
public class GalsazoCustomProgramBean extends BaseBean{

    private static final long serialVersionUID = 1L;

    /** 项目名称 */
    private String programName;
    /** 项目编号 */
    private String programCode;
    /** 项目分类 */
    private String programType;
    /** 项目说明 */
    private String programDescription;
    /** 项目状态 */
    private String programStatus;
    /** 项目地址 */
    private String programUrl;
    /** 项目级别 */
    private String programLevel;
    /** 方案版本号 */
    private Integer programVersion;
    /** 所属组织 */
    private String ownerGuid;
    /** 制表信息 */
    private GalsazoCustomInvoiceBean program_invoId;
    /** 申报范围 */
    private String programScope;
}
