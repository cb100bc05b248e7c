/*
 * Holds query filter fields; Lombok @Data generates getters, setters, equals, hashCode and
 * toString for them.
 */
package com.galsazo.mca.key.period;

import lombok.Data;

@Data
public class GmcReportPeriodKey {
    private String proid;
    private String areacode;
    private String timeJqrType;
    private String year;

    private String[] orderAscProperty;
    private String[] years;
    private String role;
}
