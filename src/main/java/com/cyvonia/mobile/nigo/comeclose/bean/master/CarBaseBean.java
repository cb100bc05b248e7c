/*
 * Holds the vehicle fields shared by car records: owner and contact strings, a plate number split
 * into a province prefix and a remainder, and five dictionary-backed classifications. Each
 * dictionary field carries DataDictionaryAnnotation with a mark number and a comment, and the
 * plate colour and brand fields also list initial names. Every field except provinceShort is
 * protected, so subclasses such as CarBean can read the fields directly.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.master;

import com.cyvonia.mobile.nigo.comeclose.bean.NiGoBean;
import com.cyvonia.mobile.nigo.comeclose.bean.base.DataDictionaryBean;
import com.cyvonia.mobile.nigo.comeclose.manager.base.DataDictionaryAnnotation;

/**
 * 车辆基础表
 */
public class CarBaseBean extends NiGoBean {
	
	/**
	 * These three fields are protected, and CarBean's overriding accessors read and write them
	 * directly.
	 */
	protected String lbsNumber;
	protected String phoneNumber;
	protected String carPersonName;
	/** 车牌号码 */
	protected String vehicleNumber;
	/** 农机大类 */
	@DataDictionaryAnnotation(mark=1,comment="农机大类")
	protected DataDictionaryBean bigMachineCategories;
	/** 农机小类 */
	@DataDictionaryAnnotation(mark=2,comment="农机小类")
	protected DataDictionaryBean smallMachineCategories;
	/** 农机品目 */
	@DataDictionaryAnnotation(mark=3,comment="农机品目")
	protected DataDictionaryBean machineItems;
	/** 车牌颜色 */
	@DataDictionaryAnnotation(mark=30201,comment="车牌颜色",initNames={"黄","蓝","白","绿"})
	protected DataDictionaryBean vehicleColor;
	/** 农机品牌 */
	@DataDictionaryAnnotation(mark=30202,comment="农机品牌",initNames={})
	protected DataDictionaryBean vehicleBrand;

	public String getVehicleNumber() {
		return vehicleNumber;
	}

	public void setVehicleNumber(String vehicleNumber) {
		this.vehicleNumber = vehicleNumber;
	}

	public DataDictionaryBean getBigMachineCategories() {
		return bigMachineCategories;
	}

	public void setBigMachineCategories(DataDictionaryBean bigMachineCategories) {
		this.bigMachineCategories = bigMachineCategories;
	}

	public DataDictionaryBean getSmallMachineCategories() {
		return smallMachineCategories;
	}

	public void setSmallMachineCategories(
			DataDictionaryBean smallMachineCategories) {
		this.smallMachineCategories = smallMachineCategories;
	}

	public DataDictionaryBean getMachineItems() {
		return machineItems;
	}

	public void setMachineItems(DataDictionaryBean machineItems) {
		this.machineItems = machineItems;
	}

	public DataDictionaryBean getVehicleColor() {
		return vehicleColor;
	}

	public void setVehicleColor(DataDictionaryBean vehicleColor) {
		this.vehicleColor = vehicleColor;
	}

	public DataDictionaryBean getVehicleBrand() {
		return vehicleBrand;
	}

	public void setVehicleBrand(DataDictionaryBean vehicleBrand) {
		this.vehicleBrand = vehicleBrand;
	}

	public String getLbsNumber() {
		return lbsNumber;
	}

	public void setLbsNumber(String lbsNumber) {
		this.lbsNumber = lbsNumber;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public String getCarPersonName() {
		return carPersonName;
	}

	public void setCarPersonName(String carPersonName) {
		this.carPersonName = carPersonName;
	}

	/**
	 * Kept apart from vehicleNumber; the two are joined only in getFullVehicleNumber.
	 */
	private String provinceShort; // 省简称 冀

	public String getProvinceShort() {
		return provinceShort;
	}

	public void setProvinceShort(String provinceShort) {
		this.provinceShort = provinceShort;
	}
	
	/**
	 * Joins the province prefix to the plate remainder. For example, provinceShort "冀" and
	 * vehicleNumber "A12345" give "冀A12345". Under Java string concatenation, a null part appears
	 * as the text "null".
	 */
	public String getFullVehicleNumber(){
		return provinceShort + vehicleNumber;
	}
}
