/*
 * Mutable SelectKey subtype with a role code, repair man mobile, repair guid, an int processing
 * status and a sender guid, each behind a plain getter and setter.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.master;

import com.cyvonia.mobile.nigo.comeclose.bean.SelectKey;

public class SelectServiceFilesKey extends SelectKey {

	/**
	 * Fixed serialization id; changing it breaks reading instances serialized before the change.
	 */
	private static final long serialVersionUID = -5905306535348768578L;

	/**记录角色代码*/
	private int roleCode;
	
	private String repairManMobile;
	
	private String repairGuid;
	
	/** 处理状态 */
	private int dealStatus;
	
	/**发送人*/
	private String sentEmployeeGuid;

	/**
	 * Returns 0 when never set, since dealStatus is a primitive int; roleCode behaves the same
	 * way.
	 */
	public int getDealStatus() {
		return dealStatus;
	}

	public void setDealStatus(int dealStatus) {
		this.dealStatus = dealStatus;
	}

	public String getRepairGuid() {
		return repairGuid;
	}

	public void setRepairGuid(String repairGuid) {
		this.repairGuid = repairGuid;
	}

	public int getRoleCode() {
		return roleCode;
	}

	public void setRoleCode(int roleCode) {
		this.roleCode = roleCode;
	}

	public String getSentEmployeeGuid() {
		return sentEmployeeGuid;
	}

	public void setSentEmployeeGuid(String sentEmployeeGuid) {
		this.sentEmployeeGuid = sentEmployeeGuid;
	}

	public String getRepairManMobile() {
		return repairManMobile;
	}

	public void setRepairManMobile(String repairManMobile) {
		this.repairManMobile = repairManMobile;
	}
	
	
}
