/*
 * Holds one row linking a user to a client module: the module's code, parent code, name, icon,
 * display flags, display order and level, together with the user's guid. It parallels
 * RoleClientModuleBean but keys on a user guid, has no type field and does not override equals.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.base;

import com.cyvonia.mobile.nigo.comeclose.bean.NiGoBean;

/**
 * 用户与客户端模块中间表
 *
 */
public class UserClientModuleBean extends NiGoBean {

	/** 序列化版本号 */
	private static final long serialVersionUID = 1L;
	
	/** 模块编码  */
	private int code;
	
	/** 父编码 */
	private int pCode;
	
	/** 模块名称 */
	private String name;
	
	/** 图标 */
	private String image;
	
	/** 是否显示 */
	private boolean isShow;
	
	/** 顺序显示 */
	private int orderNumber;
	
	/** 默认显示 */
	private boolean defaultDisplay;
	
	/** 用户 */
	private String userGuid;
	
	/**模块级别  */
	private int level;

	public int getCode() {
		return code;
	}

	public int getpCode() {
		return pCode;
	}

	public String getName() {
		return name;
	}

	public String getImage() {
		return image;
	}

	public boolean isShow() {
		return isShow;
	}

	public int getOrderNumber() {
		return orderNumber;
	}

	public int getLevel() {
		return level;
	}

	public boolean isDefaultDisplay() {
		return defaultDisplay;
	}

	public String getUserGuid() {
		return userGuid;
	}
	
	public void setCode(int code) {
		this.code = code;
	}

	public void setpCode(int pCode) {
		this.pCode = pCode;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setShow(boolean isShow) {
		this.isShow = isShow;
	}

	public void setOrderNumber(int orderNumber) {
		this.orderNumber = orderNumber;
	}

	/**
	 * The setter is spelled setLeavel while the getter is getLevel. Callers, and any tool that
	 * pairs setter names with getLevel, must use this spelling to set level.
	 */
	public void setLeavel(int level) {
		this.level = level;
	}

	public void setDefaultDisplay(boolean defaultDisplay) {
		this.defaultDisplay = defaultDisplay;
	}

	public void setUserGuid(String userGuid) {
		this.userGuid = userGuid;
	}
	
}
