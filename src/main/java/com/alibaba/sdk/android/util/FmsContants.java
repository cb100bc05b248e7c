package com.alibaba.sdk.android.util;

/** Public object-storage paths: where stored images are read from, and the logo folder. */
public class FmsContants {

    public static final String IMAGE_URL_PREFIX = FmsPriContants.HOST + "/";

    public static final String FOLDER_GALSAZO_LOGO = "upload/logo/";
}
