/*
 * Lombok @Data bean holding an id, creation time string and area code.
 */
package com.galsazo.gmc.njzyz.bean;

import lombok.Data;

@Data
public class GmcCrossBean {

    //主键
    private String id;

    //创建时间
    private String createDate;

    //行政区划代码
    private String areacode;
}
