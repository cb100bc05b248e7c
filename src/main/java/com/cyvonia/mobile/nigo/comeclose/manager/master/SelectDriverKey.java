/*
 * Holds driver search filters on top of SelectKey: an area code, a search text, a car owner flag
 * and a creation date range. The first two match SelectDriverOwnerKey.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.master;

import com.cyvonia.mobile.nigo.comeclose.bean.SelectKey;

import java.util.Date;

public class SelectDriverKey extends SelectKey {

	/**
	 * 区域码
	 */
	private long areaCode;
	/**
	 * 搜索联系人,预留字段
	 */
	private String search;
	
	/**
	 * 是否车主
	 */
	private boolean carOwner;

	/**
	 * 最早创建日期
	 */

	private Date startDate;
	/**
	 * 最晚创建日期
	 */
	private Date endDate;

	public long getAreaCode() {
		return areaCode;
	}

	public void setAreaCode(long areaCode) {
		this.areaCode = areaCode;
	}

	public String getSearch() {
		return search;
	}

	public void setSearch(String search) {
		this.search = search;
	}

	/**
	 * carOwner is a primitive boolean that reads false until set, so the key cannot hold a third
	 * state meaning either value.
	 */
	public boolean isCarOwner() {
		return carOwner;
	}

	public void setCarOwner(boolean carOwner) {
		this.carOwner = carOwner;
	}

	public Date getStartDate() {
		return startDate;
	}

	/**
	 * The setters store the given Date references, so a later change to such a Date object also
	 * changes this key's range.
	 */
	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}
	
}
