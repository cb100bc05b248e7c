/*
 * Mutable SelectKey subtype bundling repair query values: repair man mobile, repair guid, status,
 * type, fault text, a role code, the caller's own mobile and a publisher guid. Each accessor only
 * stores or returns its field, and nothing checks that the values agree with each other.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.master;

import com.cyvonia.mobile.nigo.comeclose.bean.SelectKey;

public class SelectRepairsFileKey extends SelectKey {

	private static final long serialVersionUID = -4659063921263018570L;
	
	private String repairManMobile;
	
	private String repairGuid;
	
	/**工单状态*/
	private String dealStatus;
	
	/**类型*/
	private String fileType;
	
	/**故障描述*/
	private String troubleDetail;
	
	/**
	 * Only int field in the class: it reads 0 until set, while every other field stays null until
	 * set.
	 */
	private int roleCode;
	
	//自己的手机号
	private String selfMobile;
	
	//查询车辆工单时查询跟自己相关的
	private String addPersonGuid;

	public String getRepairManMobile() {
		return repairManMobile;
	}

	public void setRepairManMobile(String repairManMobile) {
		this.repairManMobile = repairManMobile;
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

	public String getDealStatus() {
		return dealStatus;
	}

	/**
	 * dealStatus is a String here but an int in SelectServiceFilesKey, so a status value cannot be
	 * copied between the two classes without conversion.
	 */
	public void setDealStatus(String dealStatus) {
		this.dealStatus = dealStatus;
	}

	public String getFileType() {
		return fileType;
	}

	public void setFileType(String fileType) {
		this.fileType = fileType;
	}

	public String getTroubleDetail() {
		return troubleDetail;
	}

	public void setTroubleDetail(String troubleDetail) {
		this.troubleDetail = troubleDetail;
	}

	public String getSelfMobile() {
		return selfMobile;
	}

	public void setSelfMobile(String selfMobile) {
		this.selfMobile = selfMobile;
	}

	public String getAddPersonGuid() {
		return addPersonGuid;
	}

	public void setAddPersonGuid(String addPersonGuid) {
		this.addPersonGuid = addPersonGuid;
	}
	
	
}
