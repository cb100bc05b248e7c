/*
 * Search condition for service files that adds one free-text field, fastfind, to what SelectKey
 * carries; the field stays null until set.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.file.key;

import com.cyvonia.mobile.nigo.comeclose.bean.SelectKey;

/**
 * 服务文件 查询条件
 */
public class SelectServiceFilesKey extends SelectKey {

	private static final long serialVersionUID = 1L;

	/**
	 * 快速查找
	 */
	private String fastfind;

	public String getFastfind() {
		return fastfind;
	}

	public void setFastfind(String fastfind) {
		this.fastfind = fastfind;
	}
}
