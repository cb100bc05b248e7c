/*
 * Lists the function areas of a page, each constant pairing a string code with a display name, and
 * offers a lookup from a code back to its constant.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.define;

import java.io.Serializable;

/**
 * 功能区域 枚举
 * 
 */
public enum FunctionAreaEnum implements Serializable {
	UnValue("0", "无"),
	Left("1", "左侧"),
	Right("2", "右侧"),
	IsInitValue("3", "是否赋值"),
	Update("4", "操作-修改"),
	Delete("5", "操作-删除"),
	Detail("6", "详情"),
	CarMatch("7", "车辆匹配"),
	CheckAll("8", "全选"),
	Title("9", "信息发布-标题"),
	AddPersonOrganizationName("10", "信息发布-作者"),
	InfoSources("11", "信息发布-信息来源"),
	RealCreateDate("12", "信息发布-发布时间"),
	AddPersonName("13", "信息发布-提交人"),
	EditorInCharge("14", "信息发布-责任编辑"),
	Content("15", "信息发布-内容"),
	LeftTop_table("16", "表格左上"),
	RightTop_table("17", "表格右上");
	private String name;
	private String code;

	private FunctionAreaEnum() {}

	private FunctionAreaEnum(String code, String name) {
		this.code = code;
		this.name = name;
	}

	/**
	 * 按编码获得功能区域，找不到时返回 null
	 */
	public FunctionAreaEnum getCode(String code) {
		// Scans values() in declaration order and returns the first constant whose code matches by
		// reference or by equals. A null argument matches only a constant whose code is null, and
		// an unknown code returns null.
		for (FunctionAreaEnum area : FunctionAreaEnum.values())
			if (area.getCode() == code || (code != null && code.equals(area.getCode())))
				return area;
		return null;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}
}
