/*
 * Static date helpers that format Date values and parse, compare and measure "yyyy-MM-dd" strings,
 * each call building its own SimpleDateFormat in Locale.CHINA. Parse failures are printed and
 * replaced by a fallback result (false, 0 or the current date) rather than thrown, except in
 * getDateStrNew and isSameMonthDays. isSameWeekDates combines getWeekOfDate, dateDiff and Calendar
 * week numbers, and dateDiff in turn relies on getMillis and the millisecond constants below.
 */
package com.dordanix.galsazo.government.util;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class GovDateUtil {

	/** 秒常量 */
    private static final long SECOND_IN_MILLIS = (long) 1000;

    /** 分钟常量 */
    private static final long MINUTE_IN_MILLIS = (long) SECOND_IN_MILLIS * 60;

    /** 小时常量 */
    private static final long HOUR_IN_MILLIS = (long) MINUTE_IN_MILLIS * 60;

    /** 一天的毫秒数 */
    private static final long DAY_IN_MILLIS = (long) HOUR_IN_MILLIS * 24;

    /**
     * @方法名：getDate
     * @描述：获取时间的字符串格式
     * @param currentDate
     * @param hasWeek
     *            为true时只返回“星期”，否则返回不带星期的日期
     * @return 例如 "星期五" 或 "2015年03月13日"
     */
    public static String getDate(Date currentDate, boolean hasWeek) {
	// The formatted text ends in a three-character weekday, e.g. "2015年03月13日星期五", so the
	// substrings split off exactly those last three characters.
	SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日EEEE", Locale.CHINA);
	String formatStr = sdf.format(currentDate);
	return hasWeek ? formatStr.substring(formatStr.length() - 3, formatStr.length()) : formatStr.substring(0,
		formatStr.length() - 3);
    }

    /**
     * @方法名：getDate
     * @描述：获取时间的字符串格式
     * @param currentDate
     * @return 例如 "2015-03-13"
     */
    public static String getDate(Date currentDate) {
	SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
	String formatStr = sdf.format(currentDate);
	return formatStr;
    }
    
    /**
     * @方法名：getDateWithOutMM
     * @描述：获取时间的字符串格式
     * @param currentDate
     * @return 例如 "2015-03-13"
     */
    public static String getDateWithOutMM(Date currentDate) {
	SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
	String formatStr = sdf.format(currentDate);
	return formatStr;
    }
    
    
    
    /**
     * @方法名：getDateWithSeconds
     * @描述：获取时间的字符串格式
     * @param currentDate
     * @return 例如 "2015-03-13 08:30:00"
     */
    public static String getDateWithSeconds(Date currentDate) {
	// HH gives a 24-hour clock, so 8:30 pm prints as "20:30:00".
	SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
	String formatStr = sdf.format(currentDate);
	return formatStr;
    }
    
    /**
     * 比较日期大小
     * @方法名：compareDate
     * @描述：第一个参数是否比第二个参数早
     * @param DATE1
     * @param DATE2
     * @return
     */
    public static boolean compareDate(String DATE1, String DATE2) {
	boolean f = false;
	try {
	    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
	    Date d1 = sdf.parse(DATE1);
	    Date d2 = sdf.parse(DATE2);
	    // before is strict, so equal dates give false, as does a parse failure.
	    f = d1.before(d2);
	} catch (ParseException e) {
	    e.printStackTrace();
	}
	return f;
    }
    
    
    /**
     * @方法名：compareDate
     * @描述：DATE1是否比DATE2早
     * @param DATE1
     * @param DATE2
     * @return
     */
    public static boolean compareDate(Date DATE1, Date DATE2) {
	boolean f = false;
	try {
	    // Any exception, such as a null argument, is caught and leaves false.
	    f = DATE1.before(DATE2);
	} catch (Exception e) {
	    e.printStackTrace();
	}
	return f;
    }
    /**
     * @方法名：getMargin
     * @描述：获取出时间差的天数 date1 - date2 =? day "-"连接
     * @param date1 被减数
     * @param date2 减数
     * @return
     */
    public static int getMargin(String date1, String date2) {
	SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd",Locale.CHINA);
	int margin = 0;
	try {
	    ParsePosition pos = new ParsePosition(0);
	    ParsePosition pos1 = new ParsePosition(0);
	    Date dt1 = format.parse(date1, pos);
	    Date dt2 = format.parse(date2, pos1);
	    // The ParsePosition overload returns null instead of throwing, so a bad string fails here
	    // on getTime and margin stays 0. The +1 counts both ends: "2015-03-13" minus "2015-03-10"
	    // gives 3 + 1 = 4, and the same day gives 1.
	    margin = (int) ((dt1.getTime() - dt2.getTime()) / DAY_IN_MILLIS) + 1;
	} catch (Exception e) {
	    e.printStackTrace();
	}
	return margin;
    }


    /**
     * 获取 2015-03-17格式的日期
     * @param date
     * @return
     */
    public static String getDateStr(String date) {
	// 将“年”“月”替换为'-'，删除“日”
	String str = date.replace("年", "-").replace("月","-").replace("日", "");
	return str;
    }


    /**
     * **年**月**日
     * @方法名：getDateStrNew
     * @param date
     * @return
     */
    public static String getDateStrNew(String date) {
    // Needs at least three '-'-separated parts: "2016-01-26" becomes "2016年01月26日".
    String[] split = date.split("-");
    String str =  split[0]+"年"+split[1]+"月"+split[2]+"日";
	return str;
    }
    /**
     * Four-digit year of the current system clock.
     */
    public static String getYear() {
	SimpleDateFormat format = new SimpleDateFormat("yyyy",Locale.CHINA);
	Date date = new Date();
	return format.format(date);
    }

    /**
     * 判断时间是否在周期内
     * @方法名：isSameWeekDates
     * @param date1 时间1
     * @param date2 时间2
     * @return 周期内返回true,周期外返回false
     */
    public static boolean isSameWeekDates(Date date1, Date date2) {
	boolean rs = false;
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        cal1.setTime(date1);
        cal2.setTime(date2);
        // A Sunday is treated as closing its week: the other date counts as the same week if it is
        // less than one full day later or, after dateDiff's negative adjustment, at least -7. For
        // example, exactly 6 days earlier gives -6 - 1 = -7, which is true, while exactly 7 days
        // earlier gives -8, which falls through to the week-number check.
        if(getWeekOfDate(date1).equals("0")){
        int d_day = dateDiff('d', cal2, cal1);
	if (d_day > 0) {
	    return false;
	}else if(d_day >= -7 ){// 传入周日时候没有判断7天的本周
	    return true;
	}
        } else if(getWeekOfDate(date2).equals("0")){
            int d_day = dateDiff('d', cal1, cal2);
        	if (d_day > 0) {
        	    return false;
        	}else if(d_day >= -7 ){// 传入周日时候没有判断7天的本周
        	    return true;
        	}
        }
        
        
        // Week numbers are also compared across a year boundary when the earlier-year date is in
        // December (month 11), because the last December days can share week 1 with January.
        int subYear = cal1.get(Calendar.YEAR) - cal2.get(Calendar.YEAR);
       
        if (0 == subYear) {
            if (cal1.get(Calendar.WEEK_OF_YEAR) == cal2.get(Calendar.WEEK_OF_YEAR))
                rs = true;
        } else if (1 == subYear&& 11 == cal2.get(Calendar.MONTH)) {
            // 如果是同一年的第一周
            if (cal1.get(Calendar.WEEK_OF_YEAR) == cal2.get(Calendar.WEEK_OF_YEAR))
                rs = true;
        } else if (-1 == subYear&& 11 == cal1.get(Calendar.MONTH)) {
            if (cal1.get(Calendar.WEEK_OF_YEAR) == cal2.get(Calendar.WEEK_OF_YEAR))
                rs = true;
        }
	return rs;
    }
    
    
    /**
     * Description：获取日期的星期
     * 返回值,星期代码，0表示星期日 ,1表示星期一 ,2表示星期二 ,3表示星期三 ,4表示星期四 ,5表示星期五 ,6表示星期六
     * @param date
     * @return
     */
    public static String getWeekOfDate(Date date) {
        
        String[] ss = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六" };
        
        String[] weekDaysCode = {"0", "1", "2", "3", "4", "5", "6" };
        
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 indexes codes "0" to
        // "6".
        int intWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        
        return weekDaysCode[intWeek];
    }
    
    /**
     * Returns calSrc minus calDes in the unit chosen by flag ('y', 'd', 'h', 'm' or 's'); any
     * other flag leaves 0. Positive differences truncate, and every negative difference subtracts
     * a further 1. For example, -90 minutes with 'h' gives (int) -1.5 = -1, then -2, while -1 ms
     * with an unknown flag gives -1.
     */
    public static int dateDiff(char flag, Calendar calSrc, Calendar calDes) {

        long millisDiff = getMillis(calSrc) - getMillis(calDes);
        int date = 0;
        if (flag == 'y') {
            date = calSrc.get(Calendar.YEAR) - calDes.get(Calendar.YEAR);
        }
        if (flag == 'd') {
            date = (int) (millisDiff / DAY_IN_MILLIS);
        }
        if (flag == 'h') {
            date = (int) (millisDiff / HOUR_IN_MILLIS);
        }
        if (flag == 'm') {
            date = (int) (millisDiff / MINUTE_IN_MILLIS);
        }
        if (flag == 's') {
            date = (int) (millisDiff / SECOND_IN_MILLIS);
        }
        if (millisDiff < 0) {
            date = -(0 - date + 1);
        }
        return date;
    }
    
    /**
     * Epoch milliseconds of the calendar's current time.
     */
    public static long getMillis(Calendar cal) {
        return cal.getTime().getTime();
    }

    /**
     * 返回 Date
     * @方法名：getDate
     * @param dateStr  2016-01-26
     * @return
     */
	public static Date getDate(String dateStr) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
		Date date;
		try {
			date = sdf.parse(dateStr);
		} catch (ParseException e) {
			e.printStackTrace();
			// An unparseable string yields the current moment, so callers cannot tell it apart
			// from a valid "today".
			date = new Date();
		}
		return date;
	}
	/**
	 * 
	 * @方法名：getDateFormat
	 * @描述：考虑时间月或者日是一位数，比如2016-1-5，排序的时候就有问题，所以自动转换为01
	 * @param dateStr
	 * @return
	 */
	public static String getDateFormat(String dateStr) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
		String s;
		try {
			// Single-digit fields still parse, so "2016-1-5" is re-emitted as "2016-01-05", and
			// failure falls back to today's date in that format.
			Date date = sdf.parse(dateStr);
			 s = sdf.format(date);
		} catch (ParseException e) {
			e.printStackTrace();
			s = sdf.format(new Date());
		}
		return s;
	}

	/**
	 * 判断是否在同一月,只比较月份
	 * @param date1
	 * @param date2
	 * @return
	 */
	public static boolean isSameMonthDays(String date1, String date2) {
		boolean rs = false;
		// Only the second '-'-separated field is compared, so years are ignored: "2015-03-01" and
		// "2016-03-20" give true. A string without '-' or with a non-numeric month throws.
		int d1 = Integer.parseInt(date1.split("-")[1]);
		int d2 = Integer.parseInt(date2.split("-")[1]);
		rs =  d1==d2;
		return rs;
	}  
	
	
}
