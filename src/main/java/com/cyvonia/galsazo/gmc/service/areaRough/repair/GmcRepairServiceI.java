/*
 * Repair lookup contract that pairs a count with a list query, both driven by the same
 * GmcRepairKey criteria.
 */
package com.cyvonia.galsazo.gmc.service.areaRough.repair;

import com.cyvonia.galsazo.gmc.bean.areaRough.repair.GmcRepairBean;
import com.cyvonia.galsazo.gmc.key.areaRough.repair.GmcRepairKey;

import java.util.List;

public interface GmcRepairServiceI {
    Integer countGroupByCondition(GmcRepairKey key);

    /**
     * Takes the same key type as the count method above, so one key object can drive both calls.
     */
    List<GmcRepairBean> findGroupByCondition(GmcRepairKey key);
}
