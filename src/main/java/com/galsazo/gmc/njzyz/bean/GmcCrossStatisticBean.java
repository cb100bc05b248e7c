/*
 * Plain per-area statistics row with Lombok-generated accessors; unlike its siblings, it does not
 * extend BaseBean.
 */
package com.galsazo.gmc.njzyz.bean;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class GmcCrossStatisticBean {

    private String id;
    private String createDate;
    private String areacode;
    private BigDecimal number;
    private String areaName;
}
