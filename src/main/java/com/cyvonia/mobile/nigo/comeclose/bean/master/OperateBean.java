/*
 * Extends UserBean with data for a data-entry operator: a name, a mobile number, a memo, an
 * organization GUID string and a separate organization UserBean object. Each accessor reads or
 * writes its field directly. The GUID string and the organization object are therefore set
 * independently, and nothing keeps them in step.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.master;

import com.cyvonia.mobile.nigo.comeclose.bean.base.UserBean;

/**
 * <p>Class : OperateBean</p>
 * 
 * <p>Description:采集录入人员实体类</p>
 *
 */
public class OperateBean extends UserBean {
	
	private static final long serialVersionUID = -6753974027020629733L;
	
	// 操作人员的名称
	private String operateName;

	/**
	 * 机构信息
	 */
	private UserBean organaization;

	// 操作人员所属处理组的guid
	private String organizationGuid;

	/**
	 * <p>操作人员手机的号码</p>
	 * 
	 */
	private String operateMobileNumber;

	/**
	 * <p>备注信息</p>
	 * 
	 */
	private String memo;
	
	/**
	 * <p>获取机构信息</p>
	 * 
	 */
	public String getOrganizationGuid() {
		return organizationGuid;
	}

	/**
	 * <p>获取操作人员姓名信息</p>
	 * 
	 */
	public String getOperateName() {
		return operateName;
	}

	/**
	 * <p>获取备注信息</p>
	 * 
	 */
	public String getMemo() {
		return memo;
	}

	/**
	 * <p>设置机构信息</p>
	 * 
	 */
	public void setOrganizationGuid(String organizationGuid) {
		// Only the GUID string changes here, and the organaization object keeps whatever value was
		// set before.
		this.organizationGuid = organizationGuid;
	}

	/**
	 * <p>设置操作人员姓名信息</p>
	 * 
	 */
	public void setOperateName(String operateName) {
		this.operateName = operateName;
	}

	/**
	 * <p>设置备注信息</p>
	 * 
	 */
	public void setMemo(String memo) {
		this.memo = memo;
	}

	/**
	 * <p>获取操作人员手机号码</p>
	 * 
	 */
	public String getOperateMobileNumber() {
		return operateMobileNumber;
	}

	/**
	 * <p>设置操作人员手机号码</p>
	 * 
	 */
	public void setOperateMobileNumber(String operateMobileNumber) {
		this.operateMobileNumber = operateMobileNumber;
	}

	/**
	 * Typed as UserBean, so only UserBean members are reachable from the result without a cast.
	 */
	public UserBean getOrganaization() {
		return organaization;
	}

	public void setOrganaization(UserBean organaization) {
		this.organaization = organaization;
	}
}
