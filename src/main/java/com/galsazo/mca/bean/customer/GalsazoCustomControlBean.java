/*
 * Holds a record tying an invoice key to a JSON string of control factors, with creator, updater,
 * org and company audit fields; Lombok generates the accessors and the no-argument constructor.
 */
package com.galsazo.mca.bean.customer;

import com.cyvonia.galsazo.gmc.bean.base.IdBean;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Date;

/**
 * 发票控制关联表
 */
@Data
@NoArgsConstructor
public class GalsazoCustomControlBean extends IdBean {
    private String createName;
    private String createBy;
    private Date createDate;
    private String updateName;
    private String updateBy;
    private Date updateDate;
    private String sysOrgCode;
    private String sysCompanyCode;

    /**
     * 流程状态
     */
    private String bpmStatus;

    /**
     * 关联发票的主键
     */
    private String controlInvoiceId;
    /**
     * 控制因子json字符串
     */
    private String controlJson;

    /**
     * Sets only the link and the JSON, leaving audit fields, status and the inherited id null.
     */
    public GalsazoCustomControlBean(String controlInvoiceId, String controlJson) {
        this.controlInvoiceId = controlInvoiceId;
        this.controlJson = controlJson;
    }
}
