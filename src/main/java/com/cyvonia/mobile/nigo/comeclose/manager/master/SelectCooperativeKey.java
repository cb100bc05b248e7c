/*
 * Holds a name text, admin area code and cooperative property code on top of SelectKey, the same
 * three filters as SelectCooperKey without the creation dates.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.master;

import com.cyvonia.mobile.nigo.comeclose.bean.SelectKey;

public class SelectCooperativeKey extends SelectKey {
	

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


	public String getCooperativeName() {
		return cooperativeName;
	}

	public void setCooperativeName(String cooperativeName) {
		this.cooperativeName = cooperativeName;
	}

	/**
	 * adminAreaCode and coopProperty are primitives that read 0 until set, so an unset filter
	 * looks the same as an explicit 0.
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

	
}
