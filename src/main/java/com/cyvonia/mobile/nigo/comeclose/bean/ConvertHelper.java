/*
 * Converts Dates to and from strings in three fixed patterns (date only, date-time to the second,
 * date-time to the minute) and to and from epoch milliseconds. The string conversions share one
 * SimpleDateFormat per pattern, and each of them is synchronized on the class so only one thread
 * uses a formatter at a time, since SimpleDateFormat keeps internal state between calls. Null
 * input gives null, and a string that fails to parse also gives null because the ParseException is
 * swallowed.
 */
package com.cyvonia.mobile.nigo.comeclose.bean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ConvertHelper {
	/**
	 * 默认时间输出模式
	 */
	public static final String DATE_FORMAT = "yyyy-MM-dd";
	public static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
	public static final String DATE_TIME_FORMAT_HS = "yyyy-MM-dd HH:mm";
	
	
	public static final SimpleDateFormat DEFAULT_DATE_FORMATTER = new SimpleDateFormat(DATE_FORMAT);
	public static final SimpleDateFormat DEFAULT_DATE_TIME_FORMATTER = new SimpleDateFormat(DATE_TIME_FORMAT);
	public static final SimpleDateFormat DEFAULT_DATE_TIME_FORMATTER_HS = new SimpleDateFormat(DATE_TIME_FORMAT_HS);
	
	/**
	 * 将Date type类型的Date 转换成string
	 */
	public static synchronized String dateToString(Date date){
		if(date == null){
			return null;
		} else {
			return DEFAULT_DATE_FORMATTER.format(date);
		}
	}
	
	/**
	 * 将String类型的Date转换成Date
	 */
	public static synchronized Date stringToDate(String dateStr){
		 Date date = null;
		 if(dateStr != null){
			try {
				// parse reads from the start of the text and ignores anything after the matched
				// pattern, so a full date-time string yields midnight of its date.
				date = DEFAULT_DATE_FORMATTER.parse(dateStr);
			} catch (ParseException e) { 
			}
		 }
		return date;
	}
	
	public static synchronized String dateTimeToStringHS(Date date){
		if(date == null){
			return null;
		} else {
			return DEFAULT_DATE_TIME_FORMATTER_HS.format(date);
		}
	}
	
	/**
	 * 将String类型的Date转换成Date
	 */
	public static synchronized Date stringToDateHS(String dateStr){
		 Date date = null;
		 if(dateStr != null){
			try {
				date = DEFAULT_DATE_TIME_FORMATTER_HS.parse(dateStr);
			} catch (ParseException e) { 
			}
		 }
		return date;
	}
	
	/**
	 * 将Date type类型的DateTime 转换成string
	 */
	public static synchronized String dateTimeToString(Date date){
		if(date == null){
			return null;
		} else {
			return DEFAULT_DATE_TIME_FORMATTER.format(date);
		}
	}
	
	/**
	 * 将String类型的DateTime转换成Date
	 */
	public static synchronized Date stringToDateTime(String dateStr){
		 Date date = null;
		 if(dateStr != null){
			try {
				date = DEFAULT_DATE_TIME_FORMATTER.parse(dateStr);
			} catch (ParseException e) { 
			}
		 }
		return date;
	}
	/**
	 * 转换long型时间成Date
	 */
	public static Date longToDate(long milliSecconds){
		return new Date(milliSecconds);
	}
	/**
	 * 转换Date时间成long
	 */
	public static long dateToLong(Date date){
		// A null date maps to 0, which is also the epoch instant itself, so the two cannot be told
		// apart.
		return date == null ? 0 : date.getTime();
	}
	 
}
