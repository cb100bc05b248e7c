/*
 * Carries an annual type and an audit status as int filters on top of SelectKey.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.master;

import com.cyvonia.mobile.nigo.comeclose.bean.SelectKey;

/**
 *	 信息实时更新关键字
 * 
 */
public class SelectAnnualsKey extends SelectKey {

	/**
	 * Both filters are primitive ints and start at 0, so a key left unset cannot be told apart
	 * from one set to 0.
	 */
	private int annualType;
	
	private int auditStatus;
	
	public int getAnnualType() {
		return annualType;
	}

	public void setAnnualType(int annualType) {
		this.annualType = annualType;
	}

	public int getAuditStatus() {
		return auditStatus;
	}

	public void setAuditStatus(int auditStatus) {
		this.auditStatus = auditStatus;
	}

	
}
