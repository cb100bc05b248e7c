/*
 * Holds a set of period and reporting fields. Lombok @Data generates its getters, setters, equals,
 * hashCode and toString.
 */
package com.galsazo.mca.bean.period;

import lombok.Data;

/**
 * @Description:计算填报时期方法返回类
 */
@Data
public class GmcReportCalculatePeriodBean {
    private String proId;
    private String invoId;
    private String mainBody;
    private String invoName;
    /**
     * These are wrapper Booleans, so an unset flag reads as null, not false.
     */
    private Boolean canReport;
    private Boolean isStart;
    private String remainDays;
    private Integer remainDaysInt;
    private String timeStartDate;
    private String timeEndDate;
    private String timeJqrType;
    private String timePeriodType;
    private String timePeriodPerType;
}
