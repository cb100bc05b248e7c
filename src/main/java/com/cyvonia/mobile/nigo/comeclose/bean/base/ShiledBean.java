/*
 * Carries an account together with an int shiledType. The int is stored exactly as given;
 * ShiledTypeEnum.getType(int) turns 1 to 3 into constants.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.base;

import com.cyvonia.mobile.nigo.comeclose.bean.NiGoBean;

public class ShiledBean extends NiGoBean{

	private static final long serialVersionUID = 1L;

	private String account;

	private int shiledType;

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public int getShiledType() {
		return shiledType;
	}

	public void setShiledType(int shiledType) {
		this.shiledType = shiledType;
	}

}
