/*
 * Holds fixed constants for updating and identifying the app: a download base, the package file
 * and save names, a source-system code, package name and display names.
 */
package com.dordanix.galsazo.government.util;

public class GmcConfig {
	
	public static final String UPDATE_SERVER = "http://www.update-host.example/d/";
	public static final String UPDATE_APKNAME = "galsazo_government.apk";
    public static final String UPDATE_SAVENAME = "galsazo_government";
    public static final int comeFrom = 3; // 来源系统标识
    public static final String PACKAGE_NAME = "com.dordanix.galsazo.government";
    public static final String APP_NAME = "galsazo_government";
    public static final String appName = "农机直通车-政务版";
   

}
