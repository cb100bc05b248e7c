/*
 * Static helpers that move between epoch milliseconds, calendar fields and formatted strings. Day,
 * week and month starts all end in getDayStartTime, which zeros the time of day in the default
 * time zone. Three shared SimpleDateFormat instances are locked while in use, while other
 * conversions build a new formatter per call. Parse and format failures give 0, 0L or null instead
 * of throwing.
 */
package com.cyvonia.mobile.nigo.comeclose.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateUtils {
	/**
	 * Patterns for the three shared formatters. defaultSDFStr is also the fallback when
	 * getDateString receives a null pattern.
	 */
	private final static String defaultSDFStr = "yyyy-MM-dd HH:mm:ss.SSS";
    private final static String dateSDFStr = "yyyy-MM-dd";
    private final static String dateSDFStr2 = "yyyy-MM-dd HH:mm:ss";
	/**
	 * SimpleDateFormat holds mutable state, so each shared instance is used only inside a
	 * synchronized block on itself in getDateString, getDateString2 and getDateString3.
	 */
	private final static SimpleDateFormat DefaultSDF = new SimpleDateFormat(defaultSDFStr);
	private final static SimpleDateFormat dateSDF = new SimpleDateFormat(dateSDFStr);
	private final static SimpleDateFormat dateSDF2 = new SimpleDateFormat(dateSDFStr2);
	/**
	 * One hour is 3,600,000 ms, one day 86,400,000 and one week 604,800,000. The month spans are
	 * 28 to 31 such days, and every span assumes a 24-hour day.
	 */
	public static final long ONE_HOUR_TIME = 60 * 60 * 1000;
	public static final long ONE_DATE_TIME = ONE_HOUR_TIME * 24;
	public static final long ONE_WEEK_TIME = ONE_DATE_TIME * 7;
	public static final long OneMonthEmpty28 = 28 * ONE_DATE_TIME;
	public static final long OneMonthEmpty29 = 29 * ONE_DATE_TIME;
	public static final long OneMonthEmpty30 = 30 * ONE_DATE_TIME;
	public static final long OneMonthEmpty31 = 31 * ONE_DATE_TIME;

	static SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd HH:mm:ss");

	/**
	 * Prints a fixed timestamp, then its week start and the current week start, then today's date
	 * passed through getDateString2 and back through StringToDate.
	 */
	public static void main(String[] args) {
		long a = 1399305600000L;
		System.out.println(sdf.format(new Date(a)));
		a = DateUtils.getWeekStartTime(a);
		System.out.println(sdf.format(new Date(a)));
		a = DateUtils.getWeekStartTime();
		System.out.println(sdf.format(new Date(a)));
		System.out.println("====" + DateUtils.StringToDate(DateUtils.getDateString2(System.currentTimeMillis())));
	}

	/**
	 * 获取本月初始毫秒值<br/>
	 * @return
	 */
	public static long getMonthStartTime() {
		return getMonthStartTime(System.currentTimeMillis());
	}

	public static long getThreeMonthStartTime() {
		// Going back two months and setting day 1 gives midnight at the start of the month before
		// last, a three-month window that includes this month. For example, any time in month 5
		// yields day 1 of month 3.
		Calendar cal = Calendar.getInstance();
		cal.add(Calendar.MONTH, -2);
		cal.set(Calendar.DAY_OF_MONTH, 1);
		return getDayStartTime(cal.getTimeInMillis());
	}

	/**
	 * 获取本周的初始毫秒值<br/>
	 * @return
	 */
	public static long getWeekStartTime() {
		return getWeekStartTime(System.currentTimeMillis());
	}

	/**
	 * 获取某个月的初始毫秒值<br/>
	 * @param time
	 * @return
	 */
	public static long getMonthStartTime(long time) {
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(time);
		// Moves to day 1 of the same month, and getDayStartTime then clears the time of day.
		cal.set(Calendar.DAY_OF_MONTH, 1);
		return getDayStartTime(cal.getTime().getTime());
	}

	/**
	 * 获取某个日期的当周的初始毫秒值<br/>
	 * @param time
	 * @return
	 */
	public static long getWeekStartTime(long time) {
		Calendar cal = Calendar.getInstance();
		// With Sunday as the first day, weeks run Sunday to Saturday, so setting MONDAY picks the
		// Monday inside that week. For a Sunday, that Monday is the following day, so one week is
		// taken off to reach the Monday before. For example, a Sunday yields midnight six days
		// earlier, and a Wednesday yields midnight two days earlier.
		cal.setFirstDayOfWeek(Calendar.SUNDAY);
		cal.setTimeInMillis(time);
		cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
		// getWeek返回7表示星期日
		if (7 == getWeek(time)) {
			return DateUtils.getDayStartTime(cal.getTime().getTime()) - ONE_WEEK_TIME;
		} else {
			return DateUtils.getDayStartTime(cal.getTime().getTime());
		}
	}

	/**
	 * 获取当前月<br/>
	 * @return
	 */
	public static int getMonth() {
		return getMonth(System.currentTimeMillis());
	}

	/**
	 * 获取当前年<br/>
	 * @return
	 */
	public static int getYear() {
		return getYear(System.currentTimeMillis());
	}

	/**
	 * 获取本周的周几<br/>
	 * @return
	 */
	public static int getWeek(){
		return getWeek(System.currentTimeMillis());
	}
	/**
	 * 获取某个时间的月，从1开始<br/>
	 * @param time
	 * @return
	 */
	public static int getMonth(long time) {
		Calendar cal = Calendar.getInstance(Locale.CHINESE);
		cal.setTimeInMillis(time);
		// Calendar.MONTH counts from 0, hence the +1.
		return cal.get(Calendar.MONTH) + 1;
	}

	/**
	 * 获取某个时间的年<br/>
	 * @param time
	 * @return
	 */
	public static int getYear(long time) {
		Calendar cal = Calendar.getInstance(Locale.CHINESE);
		cal.setTimeInMillis(time);
		return cal.get(Calendar.YEAR);
	}

	/**
	 * 获取某个时间的日<br/>
	 * @param time
	 * @return
	 */
	public static int getDay(long time) {
		Calendar cal = Calendar.getInstance(Locale.CHINESE);
		cal.setTimeInMillis(time);
		return cal.get(Calendar.DAY_OF_MONTH);
	}

	/**
	 * 获取某个时间的日，按照年算，从1开始<br/>
	 * @param time
	 * @return
	 */
	public static int getDayByYear(long time) {
		Calendar cal = Calendar.getInstance(Locale.CHINESE);
		cal.setTimeInMillis(time);
		return cal.get(Calendar.DAY_OF_YEAR);
	}

	/**
	 * 判断传入的时间是否是一个月的月末<br/>
	 * @param time
	 * @return
	 */
	public static boolean isMouthEnd(long time) {
		int month = getMonth(time);
		int day = getDay(time);
		// Month lengths come from this table, not from Calendar. Month 2 is the only value that
		// reaches the else branch, where the leap-year test chooses 29 or 28. A day such as the
		// 30th of month 1 falls through to false.
		if (isIntIn(month, 1, 3, 5, 7, 8, 10, 12)) {
			if (31 == day) {
				return true;
			}
		} else if (isIntIn(month, 4, 6, 9, 11)) {
			if (30 == day) {
				return true;
			}
		} else {
			if (isLeapYear(time)) {
				if (29 == day) {
					return true;
				}
			} else {
				if (28 == day) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * A null or empty values array gives false.
	 */
	private static boolean isIntIn(int thisInt, int... values) {
		if(values!=null){
			for (int value : values) {
				if (thisInt == value) {
					return true;
				}
			}
		}
		return false;
	}

	public static boolean isLeapYear(long time) {
		int year = getYear(time);
		// Divisible by 4 but not by 100, or divisible by 400. A year divisible by 100 but not by
		// 400 is therefore not a leap year.
		if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) {
			return true;
		} else {
			return false;
		}
	}

	public static boolean isYearEnd(long time) {
		Calendar cal = Calendar.getInstance(Locale.CHINESE);
		cal.setTimeInMillis(time);
		// DAY_OF_YEAR starts at 1, so the last day is 366 in a leap year and 365 otherwise.
		int day = cal.get(Calendar.DAY_OF_YEAR);
		if (isLeapYear(time)) {
			if (366 == day) {
				return true;
			}
		} else {
			if (365 == day) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 获取星期几，星期日==7<br/>
	 * @param time
	 * @return
	 */
	public static int getWeek(long time) {
		Calendar cal = Calendar.getInstance(Locale.CHINESE);
		cal.setTimeInMillis(time);
		// DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7. Subtracting 1 makes Monday 1 and
		// Saturday 6, and Sunday's 0 is mapped to 7.
		int week = cal.get(Calendar.DAY_OF_WEEK) - 1;
		if (week == 0) {
			week = 7;
		}
		return week;
	}

	/**
	 * 获取当日的开始时间<br/>
	 * @return
	 */
	public static long getDayStartTime() {
		return getDayStartTime(System.currentTimeMillis());
	}

	/**
	 * 获取当日的结束时间<br/>
	 * @return
	 */
	public static long getDayEndTime() {
		// Midnight plus 86,400,000 minus 1 is the last millisecond of today.
		return getDayStartTime() + DateUtils.ONE_DATE_TIME - 1;
	}

	/**
	 * 获取某个日期的开始时间<br/>
	 * @param time
	 * @return
	 */
	public static long getDayStartTime(long time) {
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(time);
		// The six-argument set keeps the date and sets HOUR_OF_DAY, MINUTE and SECOND to 0. It
		// does not touch MILLISECOND, which is why the next line clears that separately.
		cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
		cal.set(Calendar.MILLISECOND, 0);
		return cal.getTimeInMillis();
	}

	/**
	 * 获取某个日期的结束时间<br/>
	 * @param time
	 * @return
	 */
	public static long getDayEndTime(long time) {
		return DateUtils.getDayStartTime(time) + DateUtils.ONE_DATE_TIME - 1;
	}

	/**
	 * 获取指定毫秒值的时间，格式为yyyy-MM-dd HH:mm:ss.SSS<br/>
	 * @param time
	 * @return
	 */
	public static String getDateString(long time) {
		synchronized (DefaultSDF) {
			return DefaultSDF.format(new Date(time));
		}
	}

	public static String getDateString2(long time) {
		synchronized (dateSDF) {
			return dateSDF.format(new Date(time));
		}
	}
	
	public static String getDateString3(long time){
		synchronized (dateSDF2) {
			return dateSDF2.format(new Date(time));
		}
	}

	/**
	 * 获取指定毫秒值表示的时间，格式为传入的dateFormat<br/>
	 * @param time
	 * @param dateFormat
	 *            格式，为null时使用yyyy-MM-dd HH:mm:ss.SSS
	 * @return
	 */
	public static String getDateString(long time, String dateFormat) {
		// A new formatter is built on each call, so unlike the shared ones it needs no lock.
		return new SimpleDateFormat(dateFormat == null ? defaultSDFStr : dateFormat).format(new Date(time));
	}

	/**
	 * 获取一个日期的毫秒值，解析失败返回0<br/>
	 * @return
	 */
	public static long getDate(String date, String dateFormat) {
		SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
		// Stays 0 when parse throws ParseException, and that 0 is the failure value callers
		// receive.
		long time = 0;
		try {
			time = sdf.parse(date).getTime();
		} catch (ParseException e) {
		}
		return time;
	}

	/**
	 * 计算两个时间相隔多少天，不包括当天<br/>
	 * @param startTime
	 * @param endTime
	 * @return
	 */
	public static int subDay(long startTime, long endTime) {
		return subDay(startTime, endTime, false);
	}

	/**
	 * 计算两个时间相隔多少天，不包括当天，如果传入haveHour=true代表两个日期相差多少个24小时
	 * @param startTime
	 * @param endTime
	 * @param haveHour
	 * @return
	 */
	public static int subDay(long startTime, long endTime, boolean haveHour) {
		// Without haveHour, both times are first moved to midnight, so calendar days are counted.
		// For example, 23:00 one day to 01:00 the next gives 1. With haveHour, the same 2-hour gap
		// divided by 86,400,000 truncates to 0. An end before the start gives a negative count.
		long subTime = 0;
		if (haveHour) {
			subTime = endTime - startTime;
		} else {
			subTime = getDayStartTime(endTime) - getDayStartTime(startTime);
		}
		return (int) (subTime / ONE_DATE_TIME);
	}

	public static int subDay(long endTime, boolean haveHour) {
		return subDay(System.currentTimeMillis(), endTime, haveHour);
	}

	/**
	 * 阳历转阴历，目前直接返回传入的值<br/>
	 * @param solar
	 * @return
	 */
	@Deprecated
	public static long getLunarCalendar(long solar) {
		return solar;
	}

	/**
	 * 转换yyyy-MM-dd格式的字符串为long<br/>
	 * @param date
	 * @return
	 */
	public static long convert2long(String date) {
		// A null string, or one that fails to parse (after printing the stack trace), yields 0L.
		if (date != null) {
			String TIME_FORMAT = "yyyy-MM-dd";
			try {
				SimpleDateFormat format = new SimpleDateFormat(TIME_FORMAT);
				return format.parse(date).getTime();
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		return 0L;
	}

	public static Date StringToDate(String date) {
		String TIME_FORMAT = "yyyy-MM-dd";
		DateFormat format = new SimpleDateFormat(TIME_FORMAT);
		// Stays null when parsing fails, after the stack trace is printed.
		Date date1 = null;
		try {
			date1 = format.parse(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return date1;
	}

	/**
	 * 转换字符串类型为yyyyMMddHHmmss类型的字符串为long<br/>
	 * @param date
	 * @return
	 */
	public static long convert3long(String date) {
		if (date != null) {
			String TIME_FORMAT = "yyyyMMddHHmmss";
			try {
				SimpleDateFormat format = new SimpleDateFormat(TIME_FORMAT);
				return format.parse(date).getTime();
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		return 0L;
	}

	/**
	 * 按指定格式转换字符串为long<br/>
	 * @param date
	 * @param TIME_FORMAT
	 * @return
	 */
	public static long convert3long(String date, String TIME_FORMAT) {
		// Works like the one-argument form but takes the caller's pattern. Null or unparseable
		// input gives 0L.
		if (date != null) {
			try {
				SimpleDateFormat format = new SimpleDateFormat(TIME_FORMAT);
				return format.parse(date).getTime();
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		return 0L;
	}

	/**
	 * 转换为yyyyMMddHHmmss类型的字符串<br/>
	 * @param date
	 * @return
	 */
	public static String convertString(long date) {
		String result = null;
		// A time of 0 is treated as no value and returns null instead of a formatted string.
		if (date != 0) {
			DateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
			Calendar calendar = Calendar.getInstance();
			calendar.setTimeInMillis(date);
			result = formatter.format(calendar.getTime());
		}
		return result;
	}

	/**
	 * 转换为指定格式类型的字符串<br/>
	 * @param date
	 * @param TIME_FORMAT
	 * @return
	 */
	public static String convertString(long date, String TIME_FORMAT) {
		String result = null;
		// Follows the same rule as convertString(long), where 0 gives null, but uses the caller's
		// pattern.
		if (date != 0) {
			DateFormat formatter = new SimpleDateFormat(TIME_FORMAT);
			Calendar calendar = Calendar.getInstance();
			calendar.setTimeInMillis(date);
			result = formatter.format(calendar.getTime());
		}
		return result;
	}
}
