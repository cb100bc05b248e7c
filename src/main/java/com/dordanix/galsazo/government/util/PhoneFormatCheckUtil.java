package com.dordanix.galsazo.government.util;

import java.util.regex.Pattern;

/**
 * Mobile number format check.
 */
public class PhoneFormatCheckUtil {
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * True for an 11-digit mainland mobile number (1, then 3-9, then nine digits).
     */
    public static boolean isPhoneLegal(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }
}
