package com.galsazo.gmc.njzyz.key;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * <p>Title: CrossLicenseKey.java</p>
 *
 */
@Setter
@Getter
@ToString
@EqualsAndHashCode
public class CrossLicenseKey {
	/**
	 * Lombok equality covers all six fields, so two keys are equal only when every filter value,
	 * nulls included, matches.
	 */
	private String	license;	//机械备案编号
	private String	areacode;	//标段
	private String	year;		//年份
	private String	level;		//中心一经
	private String	type;		//报表类型 关联License
	private String	val;		//报表类型的值
}
