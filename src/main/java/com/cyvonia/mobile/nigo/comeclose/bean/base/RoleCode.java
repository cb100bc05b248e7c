/*
 * Lists the roles as constants, each with a numeric code, a display name and a short weiyima
 * string, and lets callers map a numeric code back to its constant.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.base;

import java.io.Serializable;

/**
 * 角色枚举。
 */
public enum RoleCode implements Serializable{
	UnknowRole(-1,"未知角色","a1"),
	AdminManager(0,"全国管理员","b1"),
	ProvinceManager(1,"省级管理员","c1"),
	CityManager(2,"市级管理员","d1"),
	CountryManager(3,"县级管理员","e1"),
    Cooper(4,"合作社","f1"),
	Supplier(7,"供应商","g1"),
	DriverOwer(8,"农机主","g2"),
    Driver(9,"农机手","h1"),
	Gastation(10,"加油站","h2"),
	Repair(11,"维修点","i1"),
	Dealer(12,"经销商","j1"),
	Factory(13,"农机厂商","k1"),
	Farmer(14,"普通农户","l1"),
	ServiceOrg(15,"服务机构","m1"),
	Operator(16,"操作员","n1"),
	TownManager(17,"乡级管理员","o1"),
    VillageManager(18,"村级管理员","p1"),
    Editor(20,"责任编辑","q1"),
    Auditor(21,"审核人","r1"),
	OrgEmployee(31,"组织机构员工","s1"),
	ReapirEmployee(32,"维修点员工","t1"),
	DealerEmployee(33,"经销商员工","u1"),
	CooperEmployee(34,"合作社员工","v1"),
	/**
	 * These constants are not declared in code order (5, 6 and 19 come after 34), so ordinal()
	 * does not match getCode(). Look roles up by code, never by position.
	 */
	WorkBroker(5,"作业经纪人","zy"),
	FarmerHouseholds(6,"种植户","zzh"),
	AgricultureBorker(19,"农机经纪人","nj"),
	Branch(41, "经销商网点","w1"),
	CooperMember(51, "社员", "x1")
    ;

	// 成员变量
	private int code;
	private String name;
	private String weiyima;

	RoleCode(int code, String name,String weiyima) {
		this.code = code;
		this.name = name;
		this.weiyima = weiyima;
	}

	/**
	 * Scans every constant and returns the one whose code equals type, or null when none matches.
	 * For example, 9 gives Driver and 99 gives null. Each code occurs once, so at most one
	 * constant can match. Because this is an instance method, it must be called on some constant.
	 */
	public RoleCode getRoleCodeByCode(int type) {
		for (RoleCode e : RoleCode.values()) {
			if (e.getCode() == type)
				return e;
		}
		return null;
	}

	public int getCode() {
		return code;
	}

	public String getName() {
		return name;
	}

	public String getWeiyima() {
		return weiyima;
	}
}
