/*
 * Pairs a car model guid with one area code, so a model valid in several areas needs one instance
 * per area.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.base;

import com.cyvonia.mobile.nigo.comeclose.bean.NiGoBean;

/**
 * 车辆型号区域对象。<br>
 */
public class CarModelAreaBean extends NiGoBean {
	
	/** 地区编码*/
	private long areaCode;
	/** 车辆型号*/
	private String carModelGuid;
	
	
	/**
	 * @return areaCode
	 */
	public long getAreaCode() {
		// A long that reads 0 when never set.
		return areaCode;
	}
	/**
	 * @param areaCode
	 */
	public void setAreaCode(long areaCode) {
		this.areaCode = areaCode;
	}
	/**
	 * @return carModelGuid
	 */
	public String getCarModelGuid() {
		return carModelGuid;
	}
	/**
	 * @param carModelGuid
	 */
	public void setCarModelGuid(String carModelGuid) {
		this.carModelGuid = carModelGuid;
	}
}
