package com.alibaba.sdk.android.util;

/** Public object-storage paths: where the images stored in the app's bucket (galsazo) are read from, and the logo folder. */
public class FmsContants {

    public static final String IMAGE_URL_PREFIX = FmsPriContants.HOST + "/galsazo/";

    public static final String FOLDER_GALSAZO_LOGO = "upload/logo/";
}
