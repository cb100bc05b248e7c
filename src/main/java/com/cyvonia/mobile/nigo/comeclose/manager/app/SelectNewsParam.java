/*
 * One filter for a news query: a field name plus an exact value, a min/max range, a search text,
 * an in-value string, or a point with a radius in kilometres. The exact value is stored as the
 * JSON text produced by JSONConvertor2 and rebuilt when read, so the field stays a String whatever
 * type was passed in. The range bounds are kept as the raw objects given.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.app;

import com.cyvonia.mobile.nigo.comeclose.json.JSONConvertor2;
import com.cyvonia.mobile.nigo.comeclose.json.JSONObject;

import java.io.Serializable;

public class SelectNewsParam implements Serializable {
	private String fieldName;
	/**
	 * Holds the serialized text form, not the original object; getFieldValue converts it back.
	 */
	private String fieldValue;
	private Object minValue;
	private Object maxValue;
	private String search;
    private double longitude;// 经度
    private double latitude;// 纬度
    private double range_kilometer;//公里数
    private String inValue;
	public SelectNewsParam(String fieldName, Object fieldValue) {
		this.fieldName = fieldName;
		this.fieldValue = JSONConvertor2.serializable(fieldValue).toString();
	}

	public SelectNewsParam(String fieldName, Object min, Object max) {
		this.fieldName = fieldName;
		this.minValue = min;
		this.maxValue = max;
	}
	
	public SelectNewsParam(String fieldName) {
		this.fieldName = fieldName;
	}
	
	public SelectNewsParam() {
	}

	public String getFieldName() {
		return fieldName;
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	public Object getFieldValue() {
		Object o = null;
		if (fieldValue != null) {
			try {
				// Any failure while parsing or converting is swallowed, and the getter then
				// returns null, the same as when no value was ever set.
				o = JSONConvertor2.unSerializable(new JSONObject(fieldValue));
			} catch (Throwable e) {
			}
		}
		return o;
	}

	public void setFieldValue(Object fieldValue) {
		this.fieldValue = JSONConvertor2.serializable(fieldValue).toString();
	}

	public Object getMinValue() {
		return minValue;
	}

	/**
	 * Takes Double while the three-argument constructor accepts any Object, so a bound set through
	 * this setter is a Double or null.
	 */
	public void setMinValue(Double minValue) {
		this.minValue = minValue;
	}

	public Object getMaxValue() {
		return maxValue;
	}

	public void setMaxValue(Double maxValue) {
		this.maxValue = maxValue;
	}
	
	/**
	 * Switching to an exact value clears both range bounds, so the param does not hold a value and
	 * a range at once.
	 */
	public void setValue(Object value){
		this.fieldValue = JSONConvertor2.serializable(value).toString();
		this.maxValue = null;
		this.minValue = null;
	}
	
	/**
	 * The reverse switch: it clears the exact value and keeps only the range.
	 */
	public void setValue(Double minValue,Double maxValue){
		this.fieldValue = null;
		this.maxValue = maxValue;
		this.minValue= minValue;
	}

	public String getSearch() {
		return search;
	}

	public void setSearch(String search) {
		this.search = search;
	}

	public String getInValue() {
		return inValue;
	}

	public void setInValue(String inValue) {
		this.inValue = inValue;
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

	@Override
	public String toString() {
		// Prints only the name and the serialized value; range, search, in-value and geo fields
		// are left out.
		return "SelectNewsParam [fieldName=" + fieldName + ", fieldValue="
				+ fieldValue + "]";
	}
}
