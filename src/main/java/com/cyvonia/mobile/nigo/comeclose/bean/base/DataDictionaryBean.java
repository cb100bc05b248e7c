package com.cyvonia.mobile.nigo.comeclose.bean.base;

import com.cyvonia.mobile.nigo.comeclose.bean.NiGoBean;

/**
 * One entry of the data dictionary; its code is the value that plain (non-bean) forms carry.
 */
public class DataDictionaryBean extends NiGoBean {
	private int code;

	public int getCode() {
		return code;
	}
}
