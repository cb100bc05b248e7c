/*
 * Query key for factory searches that adds a free-text fast-find string and an administrative area
 * code to whatever SelectKey carries.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.app;

import com.cyvonia.mobile.nigo.comeclose.bean.SelectKey;

public class SelectFactoryKey extends SelectKey {

	private static final long serialVersionUID = 1L;

	private String fastFind;

	/**
	 * Primitive long, so an area that was never set reads as 0, not null.
	 */
	private long adminAreaCode;

	public String getFastFind() {
		return fastFind;
	}

	public void setFastFind(String fastFind) {
		this.fastFind = fastFind;
	}

	public long getAdminAreaCode() {
		return adminAreaCode;
	}

	public void setAdminAreaCode(long adminAreaCode) {
		this.adminAreaCode = adminAreaCode;
	}

}
