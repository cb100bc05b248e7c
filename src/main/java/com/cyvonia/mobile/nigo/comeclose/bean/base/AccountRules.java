/*
 * Defines the account role types, each carrying a fixed integer role code read through getCode,
 * and a static lookup that turns a role code into a separate account code string. The two
 * numberings differ from each other and from declaration order. For example, Repair is declared
 * sixth but has role code 11, which maps to account code "3". Callers must therefore pass the role
 * code, not the ordinal or the account code.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.base;

/**
 * 用户账号编码规则和角色类型
 */
public enum AccountRules {

	/** 监理单位 */
	OrgnizationG(0),
	/** 省级管理机构 */
	OrgnizationPri(1),
	/** 市级管理机构 */
	OrgnizationCrty(2),
	/** 县级管理机构 */
	OrgnizationCountry(3),
	/** 合作社 */
	Cooper(4),

	/** 综合维修中心 */
	Repair(11),
	/** 加油站 */
	GasStation(10),
	/** 经销商 */
	Dealer(12),
	/** 供货方 */
	Supplier(7),

	/**服务中心*/
	ServiceOrg(15),

	/** 生厂厂商 */
	Factory(13),
	/** 分支机构 */
	Branches(41),
	/** 机手 */
	Driver(9),

	/** 内部机构*/
	OrgInner(31),
	/** 内部综合维修*/
	RepairInner(32),
	/** 内部小蓝商店*/
	DealerInner(33),
	/** 内部合作社*/
	CooperInner(34),
	
	/** 操作人员*/
	Operate(16);

	private AccountRules(int code) {
		this.code = code;
	}

	private int code;

	public int getCode() {
		return code;
	}

	/** 根据角色编码获取对应的账号编码，无对应时返回空串 */
	public static String getAccountCode(int roleCode) {
		String result = "";
		// Several role codes share one account code: 0 to 3, 17 and 18 all give "4", and
		// GasStation's code 10 gives "5". Any code not listed, including Driver's 9, reaches
		// default and returns the empty string.
		switch (roleCode) {
		case 0:
		case 1:
		case 2:
		case 3:
		case 17:
		case 18:
			result = "4";
			break;
		case 4:
			result = "1";
			break;
		case 7:
			result = "6";
			break;
		case 10:
			result = "5";
			break;
		case 11:
			result = "3";
			break;
		case 12:
			result = "2";
			break;
		case 13:
			result = "8";
			break;
		case 15:
			result = "7";
			break;
		case 16:
			result = "0";
			break;
		case 31:
			result = "10";
			break;
		case 32:
			result = "11";
			break;
		case 33:
			result = "12";
			break;
		case 34:
			result = "13";
			break;
		case 41:
			result = "9";
			break;
		default:
			break;
		}
		return result;
	}


}
