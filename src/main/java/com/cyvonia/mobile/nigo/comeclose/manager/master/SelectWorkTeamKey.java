/*
 * Mutable SelectKey subtype carrying an org guid plus mobile number and plate number search
 * strings, each passed through its getter and setter unchanged.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.master;

import com.cyvonia.mobile.nigo.comeclose.bean.SelectKey;

public class SelectWorkTeamKey extends SelectKey {

	/**
	 * All three fields are Strings and stay null until their setters are called.
	 */
	private String orgGuid;
	
	private String searchMobileNumber;
	
	private String searchPlateNumber;

	public String getOrgGuid() {
		return orgGuid;
	}

	public void setOrgGuid(String orgGuid) {
		this.orgGuid = orgGuid;
	}

	public String getSearchMobileNumber() {
		return searchMobileNumber;
	}

	public void setSearchMobileNumber(String searchMobileNumber) {
		this.searchMobileNumber = searchMobileNumber;
	}

	public String getSearchPlateNumber() {
		return searchPlateNumber;
	}

	public void setSearchPlateNumber(String searchPlateNumber) {
		this.searchPlateNumber = searchPlateNumber;
	}
	
	
}
