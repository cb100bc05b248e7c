package com.dordanix.galsazo.government;

/**
 * String helpers for the report forms.
 */
public class GovStringUtil {
    /**
     * Drops trailing zeros after the decimal point and then a trailing dot: "12.50" gives "12.5",
     * "3.00" gives "3". Strings without a dot are returned as they are.
     */
    public static String subZeroAndDot(String s) {
        if (s != null && s.indexOf('.') > 0) {
            s = s.replaceAll("0+?$", "").replaceAll("[.]$", "");
        }
        return s;
    }
}
