/*
 * Declares two report-date queries that return lists of string-keyed maps: one narrowed by area,
 * report code and year, and one by project only.
 */
package com.galsazo.mca.service.report;

import java.util.HashMap;
import java.util.List;

public interface GmcReportSelectServiceI {

    public List<HashMap<String,Object>> findReportDatesInAreaCode(String proId, String areaCode, String reportCode, String yearlyDate);

    public List<HashMap<String,Object>> findReportDatesByCountry(String proId);

}
