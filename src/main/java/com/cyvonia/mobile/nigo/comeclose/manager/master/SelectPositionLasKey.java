/*
 * Mutable SelectKey subtype holding a sim string, an int success flag and a long area code, each
 * behind a plain getter and setter; the numeric fields read 0 until set.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.master;

import com.cyvonia.mobile.nigo.comeclose.bean.SelectKey;

public class SelectPositionLasKey extends SelectKey {

	private static final long serialVersionUID = -5958848873965870019L;

	private String sim;
	
	private int isSuccess;
	
	private long adminAreaCode;

	public String getSim() {
		return sim;
	}

	public void setSim(String sim) {
		this.sim = sim;
	}

	public int getIsSuccess() {
		return isSuccess;
	}

	public void setIsSuccess(int isSuccess) {
		this.isSuccess = isSuccess;
	}

	public long getAdminAreaCode() {
		return adminAreaCode;
	}

	public void setAdminAreaCode(long adminAreaCode) {
		this.adminAreaCode = adminAreaCode;
	}

	/**
	 * Static accessor that returns the serialization id constant.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
	
}
