/*
 * Carries car-distribution query criteria: an area code, three nullable category levels, a car
 * type, a guid, an optional array of areas and an isSelf flag. The six-argument constructor sets
 * everything except areaBeans and isSelf. Those two keep their defaults, null and 0, until their
 * setters run.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.cross;

import com.cyvonia.mobile.nigo.comeclose.bean.base.AdminAreaBean;

public class CarDistributionKey {

	private long				areaCode;									// 传行政区划编码
	/**
	 * big, small and item are Integer, so each can be null, while carType is a primitive int that
	 * defaults to 0.
	 */
	private Integer				big;										// 大种
	private Integer				small;									// 小种
	private Integer				item;										// 项目
	private int					carType;									// 机车类型
	private String				guid;										// guid

	/**
	 * 根据地区查询
	 */
	private AdminAreaBean[]		areaBeans;
	/**
	 * Starts at 0 under both constructors; only setIsSelf changes it.
	 */
	private int					isSelf	= 0;

	public CarDistributionKey() {
	}

	public CarDistributionKey(long areaCode, Integer big, Integer small, Integer item, int carType, String guid) {
		this.areaCode = areaCode;
		this.big = big;
		this.small = small;
		this.item = item;
		this.carType = carType;
		this.guid = guid;
	}

	public long getAreaCode() {
		return areaCode;
	}

	public void setAreaCode(long areaCode) {
		this.areaCode = areaCode;
	}

	public Integer getBig() {
		return big;
	}

	public void setBig(Integer big) {
		this.big = big;
	}

	public Integer getSmall() {
		return small;
	}

	public void setSmall(Integer small) {
		this.small = small;
	}

	public Integer getItem() {
		return item;
	}

	public void setItem(Integer item) {
		this.item = item;
	}

	public int getCarType() {
		return carType;
	}

	public void setCarType(int carType) {
		this.carType = carType;
	}

	public int getIsSelf() {
		return isSelf;
	}

	public void setIsSelf(int isSelf) {
		this.isSelf = isSelf;
	}

	public String getGuid() {
		return guid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	/**
	 * Returns the stored array itself, so changes a caller makes to its elements also change this
	 * key.
	 */
	public AdminAreaBean[] getAreaBeans() {
		return areaBeans;
	}

	public void setAreaBeans(AdminAreaBean[] areaBeans) {
		this.areaBeans = areaBeans;
	}
}
