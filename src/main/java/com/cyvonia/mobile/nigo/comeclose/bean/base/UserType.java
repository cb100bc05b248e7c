/*
 * Enumerates the user roles, each pairing a numeric code, an optional bean class and a Chinese
 * display name. Three static lookups resolve a role from a code, a bean class or a display name.
 * Each scans values() in declaration order, returns the first match and returns null when nothing
 * matches. Several roles have no bean class, and OrganizationBean is shared by two constants.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.base;

import com.cyvonia.mobile.nigo.comeclose.bean.app.collect.DealerServiceBean;
import com.cyvonia.mobile.nigo.comeclose.bean.app.collect.DrivingSchoolServiceBean;
import com.cyvonia.mobile.nigo.comeclose.bean.app.collect.GasStationServiceBean;
import com.cyvonia.mobile.nigo.comeclose.bean.app.collect.IntermediaryServiceBean;
import com.cyvonia.mobile.nigo.comeclose.bean.app.collect.PlantServiceBean;
import com.cyvonia.mobile.nigo.comeclose.bean.app.collect.RepairServiceBean;
import com.cyvonia.mobile.nigo.comeclose.bean.app.coop.CooperBean;
import com.cyvonia.mobile.nigo.comeclose.bean.app.coop.SupplierBean;
import com.cyvonia.mobile.nigo.comeclose.bean.master.DriverBean;
import com.cyvonia.mobile.nigo.comeclose.bean.master.DriverOwnerBean;
import com.cyvonia.mobile.nigo.comeclose.bean.master.OperateBean;
import com.cyvonia.mobile.nigo.comeclose.bean.master.OrganizationBean;

public enum UserType {
	/**
	 * Codes are not contiguous or sorted (for example 61 comes before 20), and the lookups do not
	 * depend on their order.
	 */
	UnknowRole(-1, OrganizationBean.class, "未知角色"), Organization_Manager(1, OrganizationBean.class, "组织机构管理员"), Organization_Operator(2,
			OperateBean.class, "组织机构操作员"), Cooperative(3, CooperBean.class, "合作社"), Driver(6, DriverBean.class, "机手"), DriverOwner(61,
					DriverOwnerBean.class, "机主"), Supplier(20, SupplierBean.class, "供货商"), Dealer(7, DealerServiceBean.class,
							"经销商"), DrivingSchool(8, DrivingSchoolServiceBean.class, "驾校"), GasStation(9, GasStationServiceBean.class,
									"加油站"), Intermediary(10, IntermediaryServiceBean.class, "中介服务机构"), Plant(11, PlantServiceBean.class,
											"种植服务机构"), Repair(12, RepairServiceBean.class, "维修点"),
	/**
	 * From here on the bean class is null, so getBeanClass can return null and getUserType(Class)
	 * never yields these roles.
	 */
	VillageCommittee(13, null, "村委会"), DriverSupplier(14, null, "农机厂商"), Peasant(15, null, "普通农户（农民）"), Operate(16, null, "操作员）"),
	/**
	 * employee and branch carry the same display name, so getUserType(String) with that name
	 * returns employee, the one declared first.
	 */
	Auditor(21, null, "审核人"),employee(22, null, "员工"),branch(23, null, "员工");

	private int code;
	private Class<?> beanClass;
	private String name;

	private UserType(int code, Class<?> beanClass, String name) {
		this.code = code;
		this.beanClass = beanClass;
		this.name = name;
	}

	public int getCode() {
		return code;
	}

	public String getName() {
		return name;
	}

	public Class<?> getBeanClass() {
		return beanClass;
	}

	/**
	 * An unknown code returns null rather than UnknowRole; only the code -1 yields UnknowRole.
	 */
	public static UserType getUserType(int code) {
		for (UserType u : UserType.values()) {
			if (u.getCode() == code) return u;
		}
		return null;
	}

	/**
	 * UnknowRole is skipped; a class shared by several other constants resolves to the one declared
	 * first. A null argument returns null.
	 */
	public static UserType getUserType(Class<?> beanClass) {
		for (UserType u : UserType.values()) {
			// some roles have no bean class
			if (u != UnknowRole && u.getBeanClass() != null && u.getBeanClass().equals(beanClass)) return u;
		}
		return null;
	}

	public static UserType getUserType(String name) {
		for (UserType u : UserType.values()) {
			// Every constant has a non-null name, so a null argument fails each comparison and the
			// method returns null.
			if (u.getName().equalsIgnoreCase(name)) return u;
		}
		return null;
	}
}
