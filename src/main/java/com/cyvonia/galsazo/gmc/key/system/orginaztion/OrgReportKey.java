/*
 * Carries one organization's report row with this-year and last-year organization, employee and
 * technical counts; Lombok @Data generates its accessors, equals, hashCode and toString.
 */
package com.cyvonia.galsazo.gmc.key.system.orginaztion;

import lombok.Data;

/**
 * 单位统计参数
 *
 */
@Data
public class OrgReportKey {
    private String id;
    private String name;
    private String orgType;
    private String orgLevel;
    private String orgTypeName;
    private String orgLevelName;

    /**
     * Counts are Integer wrappers, so an unset count stays null rather than zero.
     */
    private Integer OrgNumberThisYear;
    private Integer employeeNumberThisYear;
    private Integer techNumberThisYear;
    private Integer OrgNumberLastYear;
    private Integer employeeNumberLastYear;
    private Integer techNumberLastYear;
    private String areacode;
    private String isSingle;
}
