/*
 * Query key for points of interest: role codes to match, a centre given by longitude and latitude
 * with a radius in kilometres, a sort type, an area code and a fast-search text. The setters do no
 * checking. A caller who sets nothing gets zero coordinates, a zero radius, area 0, and null role
 * codes, sort type and search text.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.app;

import com.cyvonia.mobile.nigo.comeclose.bean.PoiSortType;
import com.cyvonia.mobile.nigo.comeclose.bean.SelectKey;

public class SelectPoiKey extends SelectKey {

	private static final long serialVersionUID = 1786157550983681253L;
	/**
	 * Stored and returned as the caller's own array, so later changes to it show through this key.
	 */
	private int [] roleCodes;
	private double longitude;//经度
    private double latitude;//纬度
    private double range_kilometer;
    /**
     * Null unless set; the key supplies no default sort order.
     */
    private PoiSortType poiSortType;
	private long areaCode;
	private String fastSearch;

	public int[] getRoleCodes() {
		return roleCodes;
	}

	public void setRoleCodes(int[] roleCodes) {
		this.roleCodes = roleCodes;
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

	public double getRange_kilometer() {
		return range_kilometer;
	}

	public void setRange_kilometer(double range_kilometer) {
		this.range_kilometer = range_kilometer;
	}

	public PoiSortType getPoiSortType() {
		return poiSortType;
	}

	public void setPoiSortType(PoiSortType poiSortType) {
		this.poiSortType = poiSortType;
	}

	public long getAreaCode() {
		return areaCode;
	}

	public void setAreaCode(long areaCode) {
		this.areaCode = areaCode;
	}

	public String getFastSearch() {
		return fastSearch;
	}

	public void setFastSearch(String fastSearch) {
		this.fastSearch = fastSearch;
	}
    

}
