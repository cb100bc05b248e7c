/*
 * Mutable SelectKey subtype wrapping a single ShiledBean reference that is stored and returned as
 * given, so the caller and this key share one ShiledBean object.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.master;

import com.cyvonia.mobile.nigo.comeclose.bean.SelectKey;
import com.cyvonia.mobile.nigo.comeclose.bean.base.ShiledBean;

public class SelectShiledKey extends SelectKey {

	private static final long serialVersionUID = 1L;

	/** 消息验证 */
	private ShiledBean shiledBean;

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public ShiledBean getShiledBean() {
		return shiledBean;
	}

	public void setShiledBean(ShiledBean shiledBean) {
		this.shiledBean = shiledBean;
	}

}
