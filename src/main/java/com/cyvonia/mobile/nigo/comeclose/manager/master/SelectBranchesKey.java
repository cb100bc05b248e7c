/*
 * Carries a quick-find text and a guid on top of SelectKey.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.master;

import com.cyvonia.mobile.nigo.comeclose.bean.SelectKey;

public class SelectBranchesKey extends SelectKey {
	/**
	 * Java serialization compares this value when reading an instance back, so changing it makes
	 * instances written earlier unreadable.
	 */
	private static final long serialVersionUID = 1L;
	
	private String fastFind;

	public String getFastFind() {
		return fastFind;
	}

	public void setFastFind(String fastFind) {
		this.fastFind = fastFind;
	}
	
	
	
	
	
	/**
	 * Static accessor for the constant; it reads no instance state.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	private String guid;

	public String getGuid() {
		return guid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

}
