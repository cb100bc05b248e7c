/*
 * Paged query key that selectClicentLogBeans takes, returning EmcClicentLogBean pages.
 */
package com.cyvonia.galsazo.gmc.service.system.unit;

import com.cyvonia.galsazo.gmc.bean.system.unit.EmcClicentLogBean;
import com.cyvonia.galsazo.gmc.util.Pagination;

public class EmcClicentLogSelectKey extends Pagination<EmcClicentLogBean> {
	
}
