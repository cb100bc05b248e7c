/*
 * Holds one row of report figures on top of BaseBean, with Lombok @Data generating getters and
 * setters for the fields declared here. Each field-filling constructor sets only its own group of
 * fields and leaves the rest null, so area and year must be set through setters.
 */
package com.galsazo.gmc.njzyz.bean;

import com.cyvonia.galsazo.gmc.bean.base.BaseBean;

import java.math.BigDecimal;
import java.math.BigInteger;

import lombok.Data;

@Data
public class GmcCrossReportDataBean extends BaseBean {

    private static final long serialVersionUID = 3333018850063104950L;

    /**继后本省领取数 */
    private BigInteger jhNum;
    /**长度满足插空数 */
    private BigInteger insertNum;
    /**完成比*/
    private String WCB;
    /**客户端完成比 */
    private BigDecimal khd;
    /**网页端完成比 */
    private BigDecimal web;
    /**客户端自比*/
    private String khdZB;
    /**网页端自比*/
    private String webZB;
    /**共业务总数*/
    private BigInteger sumnum;
    /**区域编号*/
    private String areacode;
    /**区域名称*/
    private String areaName;
    /**年份*/
    private String year;

    /**
     * Sets only the two counts and the completion ratio; the client/web ratios and the total stay
     * null.
     */
    public GmcCrossReportDataBean(BigInteger jhNum, BigInteger insertNum, String WCB) {
        this.jhNum = jhNum;
        this.insertNum = insertNum;
        this.WCB = WCB;
    }

    public GmcCrossReportDataBean(BigDecimal khd, BigDecimal web, String khdZB, String webZB, BigInteger sumnum) {
        this.khd = khd;
        this.web = web;
        this.khdZB = khdZB;
        this.webZB = webZB;
        this.sumnum = sumnum;
    }
    /**
     * Declared because the other constructors remove Java's implicit no-argument one.
     */
    public GmcCrossReportDataBean() {
        super();
    }
}
