/*
 * Holds employee search filters on top of SelectKey: a group guid, a quick-find text, an
 * organization guid and an employee type code.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.master;

import com.cyvonia.mobile.nigo.comeclose.bean.SelectKey;

/**
 * 员工关键字搜索
 *
 */
public class SelectInnerManagermentKey extends SelectKey {
	/**
	 * Unlike the 1L used in the other keys, this serialVersionUID is a specific long; instances
	 * serialized earlier read back only while it stays unchanged.
	 */
	private static final long serialVersionUID = 4156522512075424229L;
	
	private String groupGuid;

	/**
	 * 员工名称或则手机号或者身份证号
	 */
	private String fastFind;
	/**
	 * 包含子节点
	 */
	private String orgGuid;
	/**
	 * employeeType reads 0 until set, while the three String filters read null.
	 */
	private int employeeType;

	public String getGroupGuid() {
		return groupGuid;
	}

	public void setGroupGuid(String groupGuid) {
		this.groupGuid = groupGuid;
	}

	public String getFastFind() {
		return fastFind;
	}

	public void setFastFind(String fastFind) {
		this.fastFind = fastFind;
	}

	public String getOrgGuid() {
		return orgGuid;
	}

	public void setOrgGuid(String orgGuid) {
		this.orgGuid = orgGuid;
	}

	public int getEmployeeType() {
		return employeeType;
	}

	public void setEmployeeType(int employeeType) {
		this.employeeType = employeeType;
	}
	
	
}
