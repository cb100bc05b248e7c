/*
 * Mutable SelectKey subtype carrying six extra query values, each read and written through its own
 * getter and setter with no checks or conversion. Unset int and long fields read as 0 and unset
 * Strings as null, so a caller cannot tell an unset value from an explicit zero.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.master;

import com.cyvonia.mobile.nigo.comeclose.bean.SelectKey;

public class SelectLicenseStatisticsKey extends SelectKey {

	private static final long serialVersionUID = -5129903262821849235L;
	
	private int recordMethod;
	
	private long areaCode;

	/**
	 * Kept as raw text, like endDate; nothing here parses it or checks that it comes before
	 * endDate.
	 */
	private String startDate;
	
	private String endDate;
	
	private int DriverOrDriverOwer;
	
	/**完善情况*/
	private int isPerfect;

	public int getRecordMethod() {
		return recordMethod;
	}

	public void setRecordMethod(int recordMethod) {
		this.recordMethod = recordMethod;
	}

	public long getAreaCode() {
		return areaCode;
	}

	public void setAreaCode(long areaCode) {
		this.areaCode = areaCode;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public int getDriverOrDriverOwer() {
		return DriverOrDriverOwer;
	}

	public void setDriverOrDriverOwer(int driverOrDriverOwer) {
		DriverOrDriverOwer = driverOrDriverOwer;
	}

	public int getIsPerfect() {
		return isPerfect;
	}

	public void setIsPerfect(int isPerfect) {
		this.isPerfect = isPerfect;
	}
	

}
