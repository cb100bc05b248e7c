/*
 * Carries the fields of one formula record as a Serializable key, with a fixed serialVersionUID
 * and Lombok @Data generating accessors, equals, hashCode and toString over every field. Its
 * numeric settings are Integer, not int, so an unset value stays null rather than 0.
 */
package com.galsazo.mca.key.customer;

import java.io.Serializable;

import lombok.Data;

@Data()
public class GalsazoCustomFormulaKey implements Serializable {

    /**
     * 序列化
     */
    private static final long serialVersionUID = -6557151361689374917L;

    /**
     * 数据ID：id
     */
    private String id;
    /**
     * 公式代码：formulaCode
     */
    private String formulaCode;
    /**
     * 公式表达式：formulaExpress
     */
    private String formulaExpress;
    /**
     * 公式说明：formulaExplain
     */
    private String formulaExplain;
    /**
     * 公式类型：formulaType
     */
    private Integer formulaType;
    /**
     * 公式是否自动运行：formulaAutomatic
     */
    private Integer formulaAutomatic;
    /**
     * 公式使用状态：formulaUseStatus
     */
    private Integer formulaUseStatus;
    /**
     * 公式正在用票据的主键：formulaInvoiceId
     */
    private String formulaInvoiceId;
    /**
     * 序号顺序：formulaSort
     */
    private Integer formulaSort;

}
