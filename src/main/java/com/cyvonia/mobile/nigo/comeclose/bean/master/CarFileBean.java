/*
 * Holds one vehicle archive record as a plain data object, covering owner identity and contact
 * data, area and address, plate details, a three-level category with brand, and purchase and
 * engine data. Coded attributes are held as DataDictionaryBean references and the area as an
 * AdminAreaBean, so callers pass whole objects rather than raw codes. Every getter and setter
 * reads or writes one field directly, with no checks. Only getBuyDateString derives a value, by
 * formatting the purchase date through ConvertHelper.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.master;

import com.cyvonia.mobile.nigo.comeclose.bean.ConvertHelper;
import com.cyvonia.mobile.nigo.comeclose.bean.NiGoBean;
import com.cyvonia.mobile.nigo.comeclose.bean.base.AdminAreaBean;
import com.cyvonia.mobile.nigo.comeclose.bean.base.DataDictionaryBean;

import java.util.Date;

/**
 * 车辆档案实体bean
 * 
 *
 */
public class CarFileBean extends NiGoBean {
	private static final long serialVersionUID = 2020335314560678802L;
	
	private String carfileNo;
	
	private String name;
	
	private String identityNumber;
	
	private String carRegisterNo;
	
	private String mobileNumber;
	
	/**
	 * Owner type is kept as a dictionary entry object, not a code, so whatever entry the caller
	 * supplies is stored without validation.
	 */
	private DataDictionaryBean carOwnerType;
	
	/**
	 * Holds a full AdminAreaBean reference rather than a bare code string, so the object passed in
	 * is shared, not copied.
	 */
	private AdminAreaBean adminAreaCode;
	
	private String provinceShort;
	
	private String markNumber;
	
	private String address;
	
	private DataDictionaryBean markColor;
	
	/**
	 * The three category levels are stored as independent dictionary entries, and nothing here
	 * keeps level 2 or 3 consistent with level 1.
	 */
	private DataDictionaryBean carCategory1;
	
	private DataDictionaryBean carCategory2;
	
	private DataDictionaryBean carCategory3;
	
	private DataDictionaryBean carBrand;
	
	private String carSpec;
	
	/**
	 * Stored by reference, so later changes to the caller's Date object also change this bean's
	 * purchase date and the text from getBuyDateString.
	 */
	private Date buyDate;
	
	private String carEngineSpec;
	
	/**
	 * Primitive doubles default to 0.0, so an unset cost or power value cannot be told apart from
	 * a real zero.
	 */
	private double buyCost;
	
	private double kw;
	
	private DataDictionaryBean engineStyle;
	
	private String factoryName;
	
	private  String carGuid;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getIdentityNumber() {
		return identityNumber;
	}

	public void setIdentityNumber(String identityNumber) {
		this.identityNumber = identityNumber;
	}

	public String getMobileNumber() {
		return mobileNumber;
	}

	public void setMobileNumber(String mobileNumber) {
		this.mobileNumber = mobileNumber;
	}

	public DataDictionaryBean getCarOwnerType() {
		return carOwnerType;
	}

	public void setCarOwnerType(DataDictionaryBean carOwnerType) {
		this.carOwnerType = carOwnerType;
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

	public DataDictionaryBean getMarkColor() {
		return markColor;
	}

	public void setMarkColor(DataDictionaryBean markColor) {
		this.markColor = markColor;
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

	public DataDictionaryBean getCarBrand() {
		return carBrand;
	}

	public void setCarBrand(DataDictionaryBean carBrand) {
		this.carBrand = carBrand;
	}

	public String getCarSpec() {
		return carSpec;
	}

	public void setCarSpec(String carSpec) {
		this.carSpec = carSpec;
	}

	public Date getBuyDate() {
		return buyDate;
	}

	public void setBuyDate(Date buyDate) {
		this.buyDate = buyDate;
	}

	public String getCarEngineSpec() {
		return carEngineSpec;
	}

	public void setCarEngineSpec(String carEngineSpec) {
		this.carEngineSpec = carEngineSpec;
	}

	public double getBuyCost() {
		return buyCost;
	}

	public void setBuyCost(double buyCost) {
		this.buyCost = buyCost;
	}

	public double getKw() {
		return kw;
	}

	public void setKw(double kw) {
		this.kw = kw;
	}

	public DataDictionaryBean getEngineStyle() {
		return engineStyle;
	}

	public void setEngineStyle(DataDictionaryBean engineStyle) {
		this.engineStyle = engineStyle;
	}

	public String getFactoryName() {
		return factoryName;
	}

	public void setFactoryName(String factoryName) {
		this.factoryName = factoryName;
	}

	public String getCarGuid() {
		return carGuid;
	}

	public void setCarGuid(String carGuid) {
		this.carGuid = carGuid;
	}

	public String getCarfileNo() {
		return carfileNo;
	}

	public void setCarfileNo(String carfileNo) {
		this.carfileNo = carfileNo;
	}

	public String getCarRegisterNo() {
		return carRegisterNo;
	}

	public void setCarRegisterNo(String carRegisterNo) {
		this.carRegisterNo = carRegisterNo;
	}
	
	/**
	 * Checks for null first, so ConvertHelper.dateToString is only called with a real date and an
	 * unset date yields null; the output format is decided by that helper.
	 */
	public String getBuyDateString(){
		return buyDate!=null?ConvertHelper.dateToString(buyDate):null;
	}
	
}
