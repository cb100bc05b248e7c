/*
 * Holds one driver archive record as a plain data object with name, license, identity and mobile
 * numbers, a three-level category, an area object, the plate province short form and mark number,
 * and address. Each getter and setter reads or writes one field directly, with no checks, copying
 * or derived values. Any null or empty string a caller sets is therefore returned unchanged.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.master;

import com.cyvonia.mobile.nigo.comeclose.bean.NiGoBean;
import com.cyvonia.mobile.nigo.comeclose.bean.base.AdminAreaBean;
import com.cyvonia.mobile.nigo.comeclose.bean.base.DataDictionaryBean;

/**
 * 驾驶员档案实体bean
 * 
 *
 */
public class DriverFileBean extends NiGoBean {
	private static final long serialVersionUID = 2020335314560678802L;
	
	private String name;
	
	private String driverLicenseNumber;
	
	private String identityNumber;
	
	private String mobileNumber;
	
	/**
	 * Category levels are independent dictionary entries, and nothing here ties level 2 or 3 to
	 * level 1.
	 */
	private DataDictionaryBean carCategory1;
	
	private DataDictionaryBean carCategory2;
	
	private DataDictionaryBean carCategory3;
	
	/**
	 * Holds a whole AdminAreaBean reference rather than a code string, so the area object passed
	 * in is shared, not copied.
	 */
	private AdminAreaBean adminAreaCode;
	
	/**
	 * The province short form and mark number are kept as two separate strings, and this bean
	 * never joins them into one plate string.
	 */
	private String provinceShort;
	
	private String markNumber;
	
	private String address;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDriverLicenseNumber() {
		return driverLicenseNumber;
	}

	public void setDriverLicenseNumber(String driverLicenseNumber) {
		this.driverLicenseNumber = driverLicenseNumber;
	}

	public String getMobileNumber() {
		return mobileNumber;
	}

	public void setMobileNumber(String mobileNumber) {
		this.mobileNumber = mobileNumber;
	}

	public AdminAreaBean getAdminAreaCode() {
		return adminAreaCode;
	}

	public void setAdminAreaCode(AdminAreaBean adminAreaCode) {
		this.adminAreaCode = adminAreaCode;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getProvinceShort() {
		return provinceShort;
	}

	public void setProvinceShort(String provinceShort) {
		this.provinceShort = provinceShort;
	}

	public String getMarkNumber() {
		return markNumber;
	}

	public void setMarkNumber(String markNumber) {
		this.markNumber = markNumber;
	}

	public DataDictionaryBean getCarCategory1() {
		return carCategory1;
	}

	public void setCarCategory1(DataDictionaryBean carCategory1) {
		this.carCategory1 = carCategory1;
	}

	public DataDictionaryBean getCarCategory2() {
		return carCategory2;
	}

	public void setCarCategory2(DataDictionaryBean carCategory2) {
		this.carCategory2 = carCategory2;
	}

	public DataDictionaryBean getCarCategory3() {
		return carCategory3;
	}

	public void setCarCategory3(DataDictionaryBean carCategory3) {
		this.carCategory3 = carCategory3;
	}

	public String getIdentityNumber() {
		return identityNumber;
	}

	public void setIdentityNumber(String identityNumber) {
		this.identityNumber = identityNumber;
	}
	
	
}
