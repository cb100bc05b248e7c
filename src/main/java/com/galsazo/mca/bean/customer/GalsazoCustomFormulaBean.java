/*
 * Serializable formula record holding a formula code, expression text, explanation, group number,
 * integer flags for default linked calculation and enabled status, an invoice type id and a sort
 * order, plus creator, updater and timestamp audit fields; Lombok generates the getters, setters,
 * toString, equals and hashCode from all these fields.
 */
package com.galsazo.mca.bean.customer;

import java.io.Serializable;
import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * @Description 算式表
 **/

@Getter
@Setter
@ToString
@EqualsAndHashCode
public class GalsazoCustomFormulaBean implements Serializable {
    /**
     * Fixed stream version for Java serialization; changing it makes previously serialized
     * instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -2404088016985979953L;
    /**
     * id
     */
    private String id;
    /**
     * 创建人
     */
    private String createName;
    /**
     * 创建人id
     */
    private String createBy;
    /**
     * 修改人
     */
    private String updateName;
    /**
     * 修改人id
     */
    private String updateBy;
    /**
     * 创建时间
     */
    private Date createDate;
    /**
     * 修改时间
     */
    private Date updateDate;
    /**
     * 指标编号
     */
    private String formulaCode;
    /**
     * 指标算式表达式
     */
    private String formulaExpress;
    /**
     * 指标说明
     */
    private String formulaExplain;
    /**
     * 指标分组
     */
    private Integer formulaType;
    /**
     * 是否默认关联计算
     */
    private Integer formulaAutomatic;
    /**
     * 是否启用
     */
    private Integer formulaUseStatus;
    /**
     * 发票类型id
     */
    private String formulaInvoiceId;
    /**
     * 排序
     */
    private Integer formulaSort;

}
