/*
 * Search condition built on SelectKey that adds area codes, free-text and group filters, a date
 * range, a year, a virtual number and a car type. Callers set only the fields they need and read
 * them back through plain accessors, and no field is checked against another. Unset object fields
 * stay null and unset long fields keep their defaults.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.file.key;

import com.cyvonia.mobile.nigo.comeclose.bean.SelectKey;

import java.util.Date;

public class FileKey extends SelectKey {

	private static final long serialVersionUID = 1L;

	private long adminAreaCode;
	private String fastFind;

	private String coopGuid;

	private String groupGuid;

	/**
	 * A single String, apart from groupGuid; nothing here splits or parses it, so any list format
	 * is up to the code that reads it.
	 */
	private String groupGuids;

	/**
	 * Stored as given: both Date getters return the same mutable object, so changing a Date after
	 * setting it also changes this key.
	 */
	private Date startDate;

	private Date endDate;

	/**
	 * Kept as a String, so any value is accepted here and nothing is checked as a number.
	 */
	private String year;

	private String virtualNumber;

	private long carType;

	/**
	 * Starts at -1, not 0 like adminAreaCode and carType, so a new key reports -1 here but 0 from
	 * getAdminAreaCode and getCarType.
	 */
	private long areaCode = -1;

	public String getYear() {
		return this.year;
	}

	public void setYear(String year) {
		this.year = year;
	}

	public long getAdminAreaCode() {
		return adminAreaCode;
	}

	public void setAdminAreaCode(long adminAreaCode) {
		this.adminAreaCode = adminAreaCode;
	}

	public String getFastFind() {
		return fastFind;
	}

	public void setFastFind(String fastFind) {
		this.fastFind = fastFind;
	}

	public String getCoopGuid() {
		return coopGuid;
	}

	public void setCoopGuid(String coopGuid) {
		this.coopGuid = coopGuid;
	}

	public String getGroupGuid() {
		return groupGuid;
	}

	public void setGroupGuid(String groupGuid) {
		this.groupGuid = groupGuid;
	}

	public String getGroupGuids() {
		return groupGuids;
	}

	public void setGroupGuids(String groupGuids) {
		this.groupGuids = groupGuids;
	}

	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	/**
	 * Static accessor that returns the fixed serial id 1, whatever the instance.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getVirtualNumber() {
		return virtualNumber;
	}

	public void setVirtualNumber(String virtualNumber) {
		this.virtualNumber = virtualNumber;
	}

	public long getCarType() {
		return carType;
	}

	public void setCarType(long carType) {
		this.carType = carType;
	}

	public long getAreaCode() {
		return areaCode;
	}

	public void setAreaCode(long areaCode) {
		this.areaCode = areaCode;
	}
}
