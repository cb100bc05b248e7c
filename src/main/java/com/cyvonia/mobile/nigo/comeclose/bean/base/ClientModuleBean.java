/*
 * Describes a client function module: its own code and parent code, which form a tree, plus a
 * display name, icon, visibility flag, sort order, default-display flag, level and target URL.
 * Every value is stored as given, and level is set explicitly rather than derived.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.base;

import com.cyvonia.mobile.nigo.comeclose.bean.NiGoBean;

/**
 * 客户端模块Bean
 */
public class ClientModuleBean extends NiGoBean {

	/** 序列化Id*/
	private static final long serialVersionUID = 1L;
	/** 编码*/
	private int code;
	/** 父编码*/
	private int pCode;
	/** 名称*/
	private String name;
	/** 图标*/
	private String image;
	/** 判断是否显示*/
	private boolean isShow;
	/** 排序号*/
	private int orderNumber;
	/**
	 * Default display is a second flag, independent of isShow, and both start false.
	 */
	private boolean defaultDisplay;
	/** 功能模块等级*/
	private int level;
	/** 功能模块对应路径*/
	private String url;

	public int getCode() {
		return code;
	}
	/**
	 * The parent code links modules into a tree by matching another module's code. The getter is
	 * spelled getpCode.
	 */
	public int getpCode() {
		return pCode;
	}
	public String getName() {
		return name;
	}
	public String getImage() {
		return image;
	}
	/**
	 * The getter isShow and the setter setShow pair as a boolean property named show.
	 */
	public boolean isShow() {
		return isShow;
	}
	public int getOrderNumber() {
		return orderNumber;
	}
	public boolean isDefaultDisplay() {
		return defaultDisplay;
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
	public void setShow(boolean s) {
		this.isShow = s;
	}
	public void setOrderNumber(int orderNumber) {
		this.orderNumber = orderNumber;
	}
	public void setDefaultDisplay(boolean defaultDisplay) {
		this.defaultDisplay = defaultDisplay;
	}
	/**
	 * Returns whatever setLevel stored, and 0 if never set.
	 */
	public int getLevel() {
		return level;
	}
	public void setLevel(int level) {
		this.level = level;
	}
	public String getUrl() {
		return url;
	}
	/** URL地址设置*/
	public void setUrl(String url) {
		this.url = url;
	}
}
