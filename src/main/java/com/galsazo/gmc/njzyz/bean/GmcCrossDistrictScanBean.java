/*
 * Lombok data holder for a cross-district license scan record: license, IP, validity, year and
 * area code.
 */
package com.galsazo.gmc.njzyz.bean;

import com.cyvonia.galsazo.gmc.bean.base.BaseBean;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Because callSuper is false, equals and hashCode ignore BaseBean's fields.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class GmcCrossDistrictScanBean extends BaseBean {

    private static final long serialVersionUID = -242013152994665311L;
    private String id;

    private Date createDate;

    //跨域许可证
    private String crossLicense;

    //IP地址
    private String ip;

    //是否有效
    private String effective;

    //许可证所属年份
    private String year;

    //行政区划
    private String areacode;

}
