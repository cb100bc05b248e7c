/*
 * Organization report contract: a generic delete, a list of report keys between two dates, and a
 * single report lookup by area code.
 */
package com.cyvonia.galsazo.gmc.service.areaRough.organization;

import com.cyvonia.galsazo.gmc.key.system.orginaztion.OrgReportKey;

import java.util.List;

public interface OrgRoughServiceI {
    <T> void delete(T beans);

    /**
     * Both date bounds are passed as strings, so their format is left to the implementation.
     */
    List<OrgReportKey> findGmcOrgReportListByDate(String startDate, String endDate);

    OrgReportKey getOrgReportByEffectiveCode(String areacode);
}
