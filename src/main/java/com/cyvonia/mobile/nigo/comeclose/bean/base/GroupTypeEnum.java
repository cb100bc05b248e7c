/*
 * Lists six group kinds, each with a fixed int code from 1 to 6 and a Chinese label; there is no
 * lookup by code, so callers compare against getCode.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.base;

/**
 * 分组类型枚举
 */
public enum GroupTypeEnum {
	CooperFile(1, "合作社档案分组"),
	OrgEmployee(2, "组织机构员工分组"),
	CooperEmployee(3, "合作社员工分组"),
	DealerEmployee(4, "经销商员工分组"),
	RepairEmployee(5, "维修点员工分组"),
	DealerSellFile(6, "销售档案分组"),;
	private int code;
	private String name;
	private GroupTypeEnum(int code,String name){
		this.code = code;
		this.name = name;
	}
	
	public int getCode() {
		return code;
	}

	public String getName() {
		return name;
	}
	
}
