/*
 * Query key for service-collection searches and the parameter type of getLoad and the deprecated
 * get in IServiceCollectManager. It holds a date window, the adding user's guid, a centre point
 * with a radius, an organisation type, a role code and roles string, an area code and a search
 * string. Numeric fields default to 0 and reference fields to null, except rolesString, which
 * starts as an empty string.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.app;

import com.cyvonia.mobile.nigo.comeclose.bean.SelectKey;

import java.util.Date;

public class SelectServiceKey extends SelectKey {

	private static final long serialVersionUID = 1L;
	/**
	 * Kept as java.util.Date, whereas SelectNoticeNewsKey keeps its dates as strings; the setters
	 * store the caller's Date object itself, so later changes to it show through.
	 */
	private Date startDate;
	private Date endDate;
	private String addPersonGuid;//用户guid
	private double longitude;//经度
    private double latitude;//纬度
    private double range_kilometer;//公里数
    private int orgType;//机构类型
    /**
     * Starts as an empty string, not null, so reading it before any set gives a string; the setter
     * can still store null.
     */
    private String rolesString = "";
    private int roleCode;//角色类型
    /**
     * Primitive long, so 0 is what an unset area reads as, since it cannot be null.
     */
    private long adminAreaCode;//地区代码
    private String searchStr;

	public String getSearchStr() {
		return searchStr;
	}

	public void setSearchStr(String searchStr) {
		this.searchStr = searchStr;
	}

	public long getAdminAreaCode() {
		return adminAreaCode;
	}

	public void setAdminAreaCode(long adminAreaCode) {
		this.adminAreaCode = adminAreaCode;
	}


	public String getAddPersonGuid() {
		return addPersonGuid;
	}

	public void setAddPersonGuid(String addPersonGuid) {
		this.addPersonGuid = addPersonGuid;
	}

	public int getRoleCode() {
		return roleCode;
	}

	public void setRoleCode(int roleCode) {
		this.roleCode = roleCode;
	}

	public String getRolesString() {
		return rolesString;
	}

	public void setRolesString(String rolesString) {
		this.rolesString = rolesString;
	}

	public int getOrgType() {
		return orgType;
	}

	public void setOrgType(int orgType) {
		this.orgType = orgType;
	}

	public double getRange_kilometer() {
		return range_kilometer;
	}

	public void setRange_kilometer(double range_kilometer) {
		this.range_kilometer = range_kilometer;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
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
	
}
