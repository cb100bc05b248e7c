/*
 * A SelectKey subclass holding an area code, a combined category value, a car type and a guid.
 * CarDistributionAreaBean passes it to the car-distribution manager queries.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.cross;

import com.cyvonia.mobile.nigo.comeclose.bean.SelectKey;

/***
 * 
 * 根据区域选项
 */
public class SelectCarDistrbutionByAreaKey extends SelectKey {

	private long	areaCode;						// 地区
	/**
	 * Unlike CarDistributionKey's three nullable Integers, the category here is a single primitive
	 * long that defaults to 0.
	 */
	private long	bigSmallItemType;				// 大种、小种、项目类型
	private int		carType;						// 机车类型
	private String	guid;							// guid

	public long getAreaCode() {
		return areaCode;
	}

	public void setAreaCode(long areaCode) {
		this.areaCode = areaCode;
	}

	public long getBigSmallItemType() {
		return bigSmallItemType;
	}

	public void setBigSmallItemType(long bigSmallItemType) {
		this.bigSmallItemType = bigSmallItemType;
	}

	public int getCarType() {
		return carType;
	}

	public void setCarType(int carType) {
		this.carType = carType;
	}

	public String getGuid() {
		return guid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}
}
