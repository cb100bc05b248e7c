/*
 * Declares querying scope beans by a key object and saving a list of them in one call, returning a
 * GmcResult.
 */
package com.galsazo.mca.service.customer;

import com.cyvonia.galsazo.gmc.bean.GmcResult;
import com.galsazo.mca.bean.customer.GalsazoCustomScopeBean;
import com.galsazo.mca.key.customer.GalsazoCustomScopeKey;

import java.util.List;

public interface IGalsazoCustomScopeService {

    List<GalsazoCustomScopeBean> findScopeByCondition(GalsazoCustomScopeKey param);

    GmcResult saveScope(List<GalsazoCustomScopeBean> param);
}
