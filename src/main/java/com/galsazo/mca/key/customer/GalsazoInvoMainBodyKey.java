/*
 * Lombok data holder of criteria for a management unit ledger: body code and name, detail table
 * name, query type, quick search text and two flags kept as strings.
 */
package com.galsazo.mca.key.customer;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 管理单位台账
 */
@Data
@NoArgsConstructor
@ToString
public class GalsazoInvoMainBodyKey {

    /**
     * ID
     */
    private String id;

    /**
     * 身份证号码
     */
    private String bodyCode;

    /**
     * 台账明细表
     */
    private String mainTableName;

    /**
     * 单位名称
     */
    private String bodyName;

    /**
     * 查询类型
     */
    private String queryType;

    /**
     * 快速查询
     */
    private String quickSearch;

    /**
     * 是否同步
     */
    private String isSyno;

    /**
     * 是否废弃
     */
    private String isDiscard;

    /**
     * Sets only the ID; the rest stay null.
     */
    public GalsazoInvoMainBodyKey(String id) {
        this.id = id;
    }
}
