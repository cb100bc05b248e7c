/*
 * Holds one report row: an administrative area bean and an int count for it. The count defaults to
 * zero and is not checked for sign.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.report;

import com.cyvonia.mobile.nigo.comeclose.bean.NiGoBean;
import com.cyvonia.mobile.nigo.comeclose.bean.base.AdminAreaBean;

public class CarDistributionBean extends NiGoBean {

	private AdminAreaBean adminAreaCode;
	private int count;

	public AdminAreaBean getAdminAreaCode() {
		return adminAreaCode;
	}

	public void setAdminAreaCode(AdminAreaBean adminAreaCode) {
		this.adminAreaCode = adminAreaCode;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

}
