/*
 * Paged query key passed to selectFeedBackSysBeans, adding nothing to Pagination.
 */
package com.cyvonia.galsazo.gmc.service.system.unit;

import com.cyvonia.galsazo.gmc.bean.system.unit.EmcFeedBackSysBean;
import com.cyvonia.galsazo.gmc.util.Pagination;

public class EmcFeedBackSysSelectKey extends Pagination<EmcFeedBackSysBean> {
	
}
