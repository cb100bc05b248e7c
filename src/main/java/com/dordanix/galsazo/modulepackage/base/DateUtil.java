package com.dordanix.galsazo.modulepackage.base;

import android.content.Context;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Date helpers of the module library.
 */
public class DateUtil {

    public static String getTimeStamp(Date date, String pattern) {
        return date == null ? "" : new SimpleDateFormat(pattern).format(date);
    }

    /**
     * True when date1 is the same day as or later than date2 (both yyyy-MM-dd).
     */
    public static boolean compare_Date1MoreThanDate2(String date1, String date2) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            return !format.parse(date1).before(format.parse(date2));
        } catch (ParseException e) {
            return false;
        }
    }

    /** The start (00:00:00.000) of today. */
    public static Date getStartTime() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    /** The folder that holds the crash logs (crash-DATE.log) the system check lists and uploads. */
    public static String getLogPath(Context context) {
        return new File(context.getFilesDir(), "log").getAbsolutePath();
    }
}
