package com.cyvonia.mobile.nigo.comeclose.bean.app.msg;

import com.cyvonia.mobile.nigo.comeclose.bean.NiGoBean;

/**
 * An organisation a mass message is sent to.
 */
public class SmsToOrgBean extends NiGoBean {
	private String name;

	public String getName() {
		return name;
	}
}
