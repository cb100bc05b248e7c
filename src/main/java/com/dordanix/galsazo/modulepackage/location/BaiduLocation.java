/*
 * Wraps a Baidu LocationClient that starts requesting a position as soon as it is constructed, and
 * forwards every result to the caller's BDLocationListener through the inner MyLocationListenner.
 * One constructor applies the built-in single-request options and the other takes the caller's
 * options. stop or unRegisterListener stops the client and drops it, after which startLoction does
 * nothing.
 */
package com.dordanix.galsazo.modulepackage.location;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * Baidu定位 - 获取当前的定位信息<BR>
 * 
 *
 */
public class BaiduLocation {

	public LocationClient mLocationClient = null;
	private Object objLock = new Object();
	private BDLocationListener lintener;
	public MyLocationListenner myListener = new MyLocationListenner();

	public BaiduLocation(Context context, BDLocationListener lintener) {
		this.lintener = lintener;
		// Built from the application context so the client does not keep a reference to the
		// caller's context.
		mLocationClient = new LocationClient(context.getApplicationContext());     //创建LocationClient
		mLocationClient.registerLocationListener( myListener );    //注册监听函数
		// Options are applied before start so that the first request uses them.
		setLocationOption();
		startLoction();
	}

	public BaiduLocation(Context context, BDLocationListener lintener,
			LocationClientOption clientOption) {
		this.lintener = lintener;
		mLocationClient = new LocationClient(context.getApplicationContext());     //创建LocationClient
		mLocationClient.registerLocationListener( myListener );    //注册监听函数
		mLocationClient.setLocOption(clientOption);
		startLoction();
	}

	/**
	 * 设置Location 
	 */
	private void setLocationOption() {
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(false);//设置是否使用gps
		option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
		option.setCoorType("bd09ll");//设置返回的定位结果坐标系
		// A span of 0 asks for one fix instead of repeated updates.
		option.setScanSpan(0);//设置发起定位请求的间隔，单次定位:0
		option.setIsNeedAddress(true);//设置是否需要地址信息
		option.setIsNeedLocationDescribe(true);//设置是否需要地址描述
		option.setNeedDeviceDirect(false);//设置是否需要设备方向结果
		option.setLocationNotify(false);//设置是否当gps有效时按照1S1次频率输出GPS结果
		option.setIgnoreKillProcess(true);
		option.setIsNeedLocationDescribe(true);//设置是否需要位置语义化结果，可以在BDLocation.getLocationDescribe里得到
		option.setIsNeedLocationPoiList(true);//设置是否需要POI结果，可以在BDLocation.getPoiList里得到
		option.SetIgnoreCacheException(false);
		mLocationClient.setLocOption(option);
	}

	/**
	 * 开始定位
	 */
	public void startLoction() {
		synchronized (objLock) {
			// The isStarted check keeps repeated calls from restarting a running client; the null
			// check makes this do nothing once the client has been released.
			if (mLocationClient != null && !mLocationClient.isStarted()) {
				mLocationClient.start();
			}
		}
	}

	/**
	 * 停止定位并释放LocationClient
	 */
	public void unRegisterListener() {
		if (mLocationClient != null && mLocationClient.isStarted()) {
			mLocationClient.stop();
			// The client is dropped only when it was running; a client that was never started
			// stays referenced.
			mLocationClient = null;
		}
	}

	/**
	 * 销毁定位
	 */
	public void stop() {
		unRegisterListener();
		synchronized (objLock) {
			if (mLocationClient != null && mLocationClient.isStarted()) {
				mLocationClient.stop();
			}
		}
	}

	public class MyLocationListenner implements BDLocationListener {
		@Override
		public void onReceiveLocation(BDLocation location) {
			// Passes each result to the caller's listener unchanged.
			lintener.onReceiveLocation(location);  
		}
		

	}

}
