/*
 * Dealer lookup contract that pairs a count with a list query, both driven by the same
 * GmcDealerKey criteria.
 */
package com.cyvonia.galsazo.gmc.service.areaRough.dealer;

import com.cyvonia.galsazo.gmc.bean.areaRough.dealer.GmcDealerBean;
import com.cyvonia.galsazo.gmc.key.areaRough.dealer.GmcDealerKey;

import java.util.List;

public interface GmcDealerServiceI {
    Integer countGroupByCondition(GmcDealerKey key);

    /**
     * Takes the same key type as the count method above, so one key object can drive both calls.
     */
    List<GmcDealerBean> findGroupByCondition(GmcDealerKey key);
}
