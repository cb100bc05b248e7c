package com.alibaba.sdk.android.util;

/** Keys for uploaded pictures: the current time in ms, kept unique within the process. */
public class KeyGenerator {

    private static long last;

    public static synchronized long generatePicKey() {
        last = Math.max(last + 1, System.currentTimeMillis());
        return last;
    }
}
