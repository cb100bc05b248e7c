/*
 * Extends UserBean with a role code, a number named tempNum, a CooperBean and a cooperative name
 * string, each exposed through a plain getter and setter.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.master;

import com.cyvonia.mobile.nigo.comeclose.bean.app.coop.CooperBean;
import com.cyvonia.mobile.nigo.comeclose.bean.base.UserBean;

/**
 * <p>Class : DriverQueryBean</p>
 * 
 * <p>Description:用户查询的类</p>
 *
 */
public class DriverQueryBean extends UserBean{
	
	/**
	 * Primitive int, so an unset role code reads as 0.
	 */
	private int roleCode;
	
	private int tempNum;
	
	public int getTempNum() {
		return tempNum;
	}

	public void setTempNum(int tempNum) {
		this.tempNum = tempNum;
	}

	public int getRoleCode() {
		return roleCode;
	}

	public void setRoleCode(int roleCode) {
		this.roleCode = roleCode;
	}

	public CooperBean getCooperBean() {
		return cooperBean;
	}

	public void setCooperBean(CooperBean cooperBean) {
		this.cooperBean = cooperBean;
	}
	
	private CooperBean cooperBean;

	/**
	 * Static accessor that returns the class's serialization id constant and reads no instance
	 * state.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getCooperName() {
		return cooperName;
	}

	public void setCooperName(String cooperName) {
		this.cooperName = cooperName;
	}

	private static final long serialVersionUID = -8524608214410283908L;
	
	/**
	 * <p>合作组织名称</p>
	 * 
	 */
	private String cooperName;
}
