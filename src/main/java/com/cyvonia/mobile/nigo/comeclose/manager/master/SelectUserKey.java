/*
 * Mutable SelectKey subtype adding a fastFind text and an int role code, each stored and returned
 * unchanged; fastFind is null and roleCode is 0 until set.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.master;

import com.cyvonia.mobile.nigo.comeclose.bean.SelectKey;

public class SelectUserKey extends SelectKey {

	/******************************** Fields ********************************/
	/**快查条件*/
	private String fastFind;
	
	private int roleCode;

	public String getFastFind() {
		return fastFind;
	}

	public void setFastFind(String fastFind) {
		this.fastFind = fastFind;
	}

	public int getRoleCode() {
		return roleCode;
	}

	public void setRoleCode(int roleCode) {
		this.roleCode = roleCode;
	}
	
	
}
