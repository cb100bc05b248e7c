/*
 * Holds the filter values for queryCrossMangerByKey; Lombok generates accessors, toString, equals
 * and hashCode over all six String fields, so keys with matching field values compare equal.
 */
package com.galsazo.gmc.njzyz.key;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * <p>Title: GmcCrosslicensemangerKey.java</p>
 *
 */
@Setter
@Getter
@ToString
@EqualsAndHashCode
public class GmcCrosslicensemangerKey{
	private String	id;					// ID
	
	private String	license;			// 机械备案编号
	private String	machineownerName;		// 机械使用单位名称
	private String	machineownerTelphone;	// 机械使用单位电话
	private String	areacode;			// 项目所在地
	private String 	year;				// 年份
}
