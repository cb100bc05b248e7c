/*
 * Mutable SelectKey subtype carrying receiving and sending numbers, a reserved field, a text date
 * range and a success flag, each stored and returned unchanged by its accessor.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.master;

import com.cyvonia.mobile.nigo.comeclose.bean.SelectKey;

public class SelectPushLogKey extends SelectKey {
	/**
	 * Fixed version id read by Java serialization; altering it makes instances serialized earlier
	 * fail to deserialize.
	 */
	private static final long serialVersionUID = 124357447979058897L;

	/******************************** Fields *************************************/

	/** 接收号码 */
	private String mobileNumber;
	
	/** 预留字段 */
	private String fast;
	
	/** 发送号码 */
	private String pusherMobileNumber;
	
	/** 开始时间 */
	private String startDate;
	
	/** 结束时间 */
	private String endDate;
	
	/** 是否成功 */
	private int isSuccess;

	public String getMobileNumber() {
		return mobileNumber;
	}

	public void setMobileNumber(String mobileNumber) {
		this.mobileNumber = mobileNumber;
	}

	public String getFast() {
		return fast;
	}

	public void setFast(String fast) {
		this.fast = fast;
	}

	public String getPusherMobileNumber() {
		return pusherMobileNumber;
	}

	public void setPusherMobileNumber(String pusherMobileNumber) {
		this.pusherMobileNumber = pusherMobileNumber;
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

	/**
	 * isSuccess starts at 0, the same value a caller would set explicitly, so an unset flag and a
	 * 0 flag look alike.
	 */
	public int getIsSuccess() {
		return isSuccess;
	}

	public void setIsSuccess(int isSuccess) {
		this.isSuccess = isSuccess;
	}
	
	
}
