/*
 * Holds update-server and app-name constants, plus static helpers that read an installed package's
 * version code and name, check for an active network, and format the Wi-Fi IPv4 address. The
 * helpers share no state and can be called in any order. The version and IP helpers catch lookup
 * failures and return fallback values instead of throwing.
 */
package com.dordanix.galsazo.modulepackage.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import com.dordanix.galsazo.modulepackage.R;

/**
 * Web配置文件
 * 
 */
public class Config {
    /**
     *更新服务器：存放版本信息文件目录
     */
    public static final String UPDATE_SERVER ="http://www.updates.example/d/";
    /**
     * 下载保存目录
     */
    public static final String UPDATE_SAVENAME = "galsazo";
    /**
     *更新服务器：存放apk版本目录
     */
    public static final String DOWNLOAD_SERVER_URL ="http://www.updates.example/d";
    /**
     * ver.json文件名称
     */
    public static final String UPDATE_VERJSON = "ver_normal.json";
    /**
     * apk文件名称
     */
    public static final String UPDATE_APKNAME = "galsazo_normal.apk";
    /**
     * 客户端名称
     */
    public static final String APP_NAME = "galsazo_normal";
    /**
     * 软件名称
     */
    public static final String appName="农机直通车-大众版";
    /**
     * Resolves to "com.dordanix.galsazo_normal".
     */
    public static final String PACKAGE_NAME = "com.dordanix." + APP_NAME;
    /**
     * Log tag for the error written when getVerCode cannot find the package.
     */
    private static final String TAG = "Config";
    /**
     * 获取版本信息
     * @param context
     * @param PACKAGE_NAME
     * @return
     */
    public static int getVerCode(Context context, String PACKAGE_NAME) {
        // -1 marks a package that could not be found, whereas getVersionCode falls back to 0 for
        // the same case.
        int verCode = -1;
        try {
            verCode = context.getPackageManager().getPackageInfo(PACKAGE_NAME, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, e.getMessage());
        }
        return verCode;
    }
    /**
     * 检测当前设备网络状态
     * @param context
     * @return
     */
    public static boolean checkConnection(Context context) {
        boolean netState = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Connected here means only that an active network entry exists; its connection state is
        // not inspected.
        NetworkInfo networkinfo = connectivityManager.getActiveNetworkInfo();
        System.out.println("网络监测：" + (connectivityManager == null) + "," + (networkinfo == null));
        if (connectivityManager != null && networkinfo != null) {
            netState = true;
        }
        return netState;
    }
    /**
     * 获取版本名称
     * @param context
     * @param PACKAGE_NAME
     * @return
     */
    public static String getVerName(Context context, String PACKAGE_NAME) {
        // The not-found exception is swallowed, so a missing package yields an empty string.
        String verName = "";
        try {
            verName = context.getPackageManager().getPackageInfo(PACKAGE_NAME, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return verName;
    }
    /**
     * 获取版本号
     * @param context
     * @param PACKAGE_NAME
     * @return
     */
    public static int getVersionCode(Context context, String PACKAGE_NAME) {
        // Same lookup as getVerCode, but the not-found fallback is 0 instead of -1, and nothing is
        // logged.
        int versionCode = 0;
        try {
            versionCode = context.getPackageManager().getPackageInfo(PACKAGE_NAME, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return versionCode;
    }
    /**
     * 获取应用名称
     * @param context
     * @return
     */
    public static String getAppName(Context context) {
        // Reads the name from the string resource, not from the appName constant above.
        String verName = context.getResources().getText(R.string.appName).toString();
        return verName;
    }
    
    /**
     * 把表示IP的int类型转换成点间格式的字符串类型
     * 
     * @param ipInt
     * @return
     */
    public static String int2ip(int ipInt)
    {
    	// 将int转化成IP
		StringBuilder sb = new StringBuilder();
		try {
			// Bytes are taken lowest first, so the low byte becomes the first octet: 0x0100A8C0
			// gives 192.168.0.1. Masking with 0xFF keeps each octet in 0..255 even for negative
			// ints, where >> copies the sign bit.
			sb.append(ipInt & 0xFF).append(".");  
			sb.append((ipInt >> 8) & 0xFF).append(".");  
			sb.append((ipInt >> 16) & 0xFF).append(".");  
			sb.append((ipInt >> 24) & 0xFF);  
		} catch (Exception e) {
			return String.valueOf(ipInt);
		}
		return sb.toString();  
    }
    
    
    public static String getLocalIpAddress(Context context){
        // 本机IP地址 
        String ipAddress = " 获取IP出错了";
        try {
        	WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE); 
        	WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        	int ipAsInt = wifiInfo.getIpAddress();  
        	ipAddress = int2ip(ipAsInt);
	   
        } catch (Exception ex) { 
        }
   
        return ipAddress; 
    }
}
