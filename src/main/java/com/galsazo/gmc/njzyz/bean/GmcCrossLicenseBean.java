package com.galsazo.gmc.njzyz.bean;

import com.cyvonia.galsazo.gmc.bean.base.BaseBean;

import lombok.Data;

@Data
public class GmcCrossLicenseBean extends BaseBean {
    /**
     * Keep this fixed so instances serialized earlier can still be read back.
     */
    private static final long serialVersionUID = -3617627075436053567L;

    /**
     * 证件号码
     */
    private String license;
    /**证件二维码*/
    private String url;
    /**区域码*/
    private String areacode;
    /**区域名字*/
    private String areaName;
    /**起始编号*/
    private String starNum;
    /**结束编号*/
    private String endNum;
    /**年份 */
    private String year;
    /**总长度 */
    private String length;
    /**oss二维码地址 */
    private String ossUrl;
    /**范围 */
    private String scopeOne;
    /**补发单据范围一*/
    private String reissueScopeOne;
    /**补发单据范围二*/
    private String reissueScopeTwo;
    /**机构编码*/
    private String number;
    /**当前业务流水 范围起始号*/
    private String scopeStart;
    /**当前业务流水 范围结束号*/
    private String scopeEnd;
    /**单据原机构 开始范围*/
    private String bfoStart;
    /**单据原机构 截至范围*/
    private String bfoEnd;
    /**证件接收机构 开始范围*/
    private String bftStart;
    /**证件接收机构 截至范围*/
    private String bftEnd;
}
