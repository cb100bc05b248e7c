/*
 * Adds an area code to SelectKey, for getSmsByAreaCode in ISmsMassManager.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.app;

import com.cyvonia.mobile.nigo.comeclose.bean.SelectKey;

public class SelectSmsKey extends SelectKey {

	private long areaCode;

	public long getAreaCode() {
		return areaCode;
	}

	public void setAreaCode(long areaCode) {
		this.areaCode = areaCode;
	}
}
