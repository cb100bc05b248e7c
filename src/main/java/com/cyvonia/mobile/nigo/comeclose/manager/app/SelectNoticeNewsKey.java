/*
 * Query key for notice news. It carries an area code, a set of news types, start and end dates
 * kept as strings, the guids of adding persons, a roles string, a from value and a requesting
 * guid, alongside whatever SelectKey holds. It does no checking; each getter returns the stored
 * array or string itself.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.app;

import com.cyvonia.mobile.nigo.comeclose.bean.SelectKey;

public class SelectNoticeNewsKey extends SelectKey {
	private static final long serialVersionUID = -3652226554018349424L;

	private long areaCode;

	/**
	 * Boxed Integer array, so its elements may be null; the key neither copies nor filters it.
	 */
	private Integer[] newsTypes;

	private String startDate;
	private String endDate;
	private String[] addPersonGuids;
	private String rolesString;
	private int from;

	private String requestGuid;

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public String[] getAddPersonGuids() {
		return addPersonGuids;
	}

	/**
	 * The setter name is singular, but it takes and replaces the whole array that
	 * getAddPersonGuids returns.
	 */
	public void setAddPersonGuid(String[] addPersonGuids) {
		this.addPersonGuids = addPersonGuids;
	}

	public String getRolesString() {
		return rolesString;
	}

	public void setRolesString(String rolesString) {
		this.rolesString = rolesString;
	}

	public int getFrom() {
		return from;
	}

	public void setFrom(int from) {
		this.from = from;
	}

	public String getRequestGuid() {
		return requestGuid;
	}

	public void setRequestGuid(String requestGuid) {
		this.requestGuid = requestGuid;
	}

	public long getAreaCode() {
		return areaCode;
	}

	public void setAreaCode(long areaCode) {
		this.areaCode = areaCode;
	}

	public Integer[] getNewsTypes() {
		return newsTypes;
	}

	public void setNewsTypes(Integer[] newsTypes) {
		this.newsTypes = newsTypes;
	}

}
