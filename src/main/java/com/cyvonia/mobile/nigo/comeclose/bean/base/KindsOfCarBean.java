package com.cyvonia.mobile.nigo.comeclose.bean.base;

import com.cyvonia.mobile.nigo.comeclose.bean.NiGoBean;

/**
 * A kind of machine; plain forms carry its code as a long.
 */
public class KindsOfCarBean extends NiGoBean {
	private long code;

	public long getCode() {
		return code;
	}
}
