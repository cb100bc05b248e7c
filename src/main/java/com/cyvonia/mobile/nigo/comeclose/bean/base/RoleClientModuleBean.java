/*
 * Holds one row linking a role to a client module: the module's code, parent code, name, icon,
 * display flags, display order, level and type, together with the role's guid. It is a
 * serializable data holder with paired getters and setters. Equality depends on the module code
 * alone.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.base;

import com.cyvonia.mobile.nigo.comeclose.bean.NiGoBean;

/**
 * 角色与客户端模块中间表
 *
 */
public class RoleClientModuleBean extends NiGoBean {

	private static final long serialVersionUID = 1L;

	/**
	 * 模块编码
	 */
	private int code;

	/**
	 * 父编码
	 */
	private int pCode;

	/**
	 * 模块名称
	 */
	private String name;

	/**
	 * 图标
	 */
	private String image;

	/**
	 * 是否显示
	 */
	private boolean isShow;

	/**
	 * 顺序显示
	 */
	private int orderNumber;

	/**
	 * 默认显示
	 */
	private boolean defaultDisplay;

	/** 角色 */
	private String roleGuid;

	/** 模块级别 */
	private int level;
	// 模块类型
	private String type;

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

	public boolean isDefaultDisplay() {
		return defaultDisplay;
	}

	public String getRoleGuid() {
		return roleGuid;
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

	public void setDefaultDisplay(boolean defaultDisplay) {
		this.defaultDisplay = defaultDisplay;
	}

	public void setRoleGuid(String roleGuid) {
		this.roleGuid = roleGuid;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}
	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
	/**
	 * Two beans are equal when their module codes match, whatever their roleGuid, name or other
	 * fields. For example, code 5 for role A equals code 5 for role B. Any object that is not a
	 * RoleClientModuleBean is handed to NiGoBean's equals.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj instanceof RoleClientModuleBean) {
			RoleClientModuleBean temp = (RoleClientModuleBean) obj;
			return code == temp.code;
		} else {
			return super.equals(obj);
		}
	}

}
