package com.alibaba.sdk.android.util;

/**
 * The app's object-storage (OSS) account: endpoint and access key pair. They name the stand-in
 * storage of this build (oss.example is mapped to the local stand-in server).
 */
public class FmsPriContants {

    public static final String HOST = "http://oss.example";

    public static final String ACCESSKEYID = "galsazo-app";

    public static final String ACCESSKEYSECRET = "galsazo-app-secret";
}
