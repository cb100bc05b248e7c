/*
 * Holds cooperative search filters on top of SelectKey: a name text, an admin area code, a
 * cooperative property code and a creation date range. The first three match SelectCooperativeKey,
 * which lacks the dates.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.master;

import com.cyvonia.mobile.nigo.comeclose.bean.SelectKey;

import java.util.Date;

public class SelectCooperKey extends SelectKey {
	private static final long serialVersionUID = 1L;


	/**
	 * 合作社名称或推荐码或负责人名称或身份证号搜索
	 */
	private String cooperativeName;
	
	
	
	
	/** 
	 * 管理员区域代码
	 */
	private long adminAreaCode;
	
	
	/**
	 *合作经济性质 
	 */
	private int coopProperty;

	
	/**
	 * 最早创建日期
	 */

	private Date minCreateDate;
	/**
	 * 最晚创建日期
	 */
	private Date maxCreateDate;


	public String getCooperativeName() {
		return cooperativeName;
	}

	public void setCooperativeName(String cooperativeName) {
		this.cooperativeName = cooperativeName;
	}

	/**
	 * adminAreaCode is a primitive long and reads 0 until set.
	 */
	public long getAdminAreaCode() {
		return adminAreaCode;
	}

	public void setAdminAreaCode(long adminAreaCode) {
		this.adminAreaCode = adminAreaCode;
	}

	public int getCoopProperty() {
		return coopProperty;
	}

	public void setCoopProperty(int coopProperty) {
		this.coopProperty = coopProperty;
	}

	/**
	 * The two dates are set separately; this key neither orders nor checks them, and each stays
	 * null until set.
	 */
	public Date getMaxCreateDate() {
		return maxCreateDate;
	}

	public void setMaxCreateDate(Date maxCreateDate) {
		this.maxCreateDate = maxCreateDate;
	}

	public Date getMinCreateDate() {
		return minCreateDate;
	}

	/**
	 * The setter keeps the caller's Date reference, so changing that Date object after the call
	 * also changes this key.
	 */
	public void setMinCreateDate(Date minCreateDate) {
		this.minCreateDate = minCreateDate;
	}
	
	

}
