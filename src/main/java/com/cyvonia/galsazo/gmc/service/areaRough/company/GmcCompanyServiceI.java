/*
 * Company lookup contract that pairs a count with a list query, both driven by the same
 * GmcCompanyKey criteria.
 */
package com.cyvonia.galsazo.gmc.service.areaRough.company;

import com.cyvonia.galsazo.gmc.bean.areaRough.company.GmcCompanyBean;
import com.cyvonia.galsazo.gmc.key.areaRough.company.GmcCompanyKey;

import java.util.List;

public interface GmcCompanyServiceI {
    Integer countGroupByCondition(GmcCompanyKey key);

    /**
     * Takes the same key type as the count method above, so one key object can drive both calls.
     */
    List<GmcCompanyBean> findGroupByCondition(GmcCompanyKey key);
}
