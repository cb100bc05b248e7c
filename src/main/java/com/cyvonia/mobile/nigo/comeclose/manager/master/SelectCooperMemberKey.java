/*
 * Carries a quick-find text and a cooperative guid on top of SelectKey.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.master;

import com.cyvonia.mobile.nigo.comeclose.bean.SelectKey;

public class SelectCooperMemberKey extends SelectKey {
	private static final long serialVersionUID = 1L;
	
    private String fast;

    private String CooperGuid;
	
	public String getFast() {
		return fast;
	}

	public void setFast(String fast) {
		this.fast = fast;
	}

	public String getCooperGuid() {
		return CooperGuid;
	}

	/**
	 * The field starts with a capital C, so this assignment needs no this. to tell it from the
	 * lowercase parameter.
	 */
	public void setCooperGuid(String cooperGuid) {
		CooperGuid = cooperGuid;
	}

}
