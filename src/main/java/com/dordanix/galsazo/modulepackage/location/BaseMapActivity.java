/*
 * Lets the user pick a point on a Baidu map and hands it back to the calling activity. The map
 * opens centred on the optional "latlng" extra. While the user drags, the status listener keeps
 * the centre coordinates in markLatitude and markLongitude and shows them. The title bar's right
 * text reverse-geocodes that centre with the GeoCoder, and onGetReverseGeoCodeResult returns the
 * coordinates and address with RESULT_OK, then finishes. The MapView follows the activity through
 * onPause, onResume and onDestroy, which also releases the GeoCoder.
 */
package com.dordanix.galsazo.modulepackage.location;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.dordanix.galsazo.modulepackage.R;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;

public class BaseMapActivity extends Activity implements OnGetGeoCoderResultListener{
	private  static final String LTAG = BaseMapActivity.class.getSimpleName();
	private BaiduMap mBaiduMap; // 百度地图控件
	private MapView mMapView; // 百度地图控件
	/**
	 * Both start at 0.0 and are written only by onMapStatusChange, so a confirm before any status
	 * change sends (0, 0).
	 */
	private  double markLatitude; // 当前位置地理坐标 - 维度
	private  double markLongitude; // 当前位置地理坐标 - 经度
	private TitleBar titleBar;
	private TextView zywzTextView;
	private GeoCoder mSearch = null; // 地理编码搜索模块
	/**
	 * Address from the last reverse geocode, or null when that request failed.
	 */
	private  String markContent; // 标注的数据信息
	
	// 定位图标的相关属性
	private static final int accuracyCircleFillColor = 0xAAFFFF88;
	private static final int accuracyCircleStrokeColor = 0xAA00FF00;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.base_poi_location);
		
		// 获取控件并且设置其配置信息
		this.mMapView = (MapView) this
				.findViewById(R.id.bmapView);

		this.mBaiduMap = mMapView.getMap();
		this.mBaiduMap.setMyLocationEnabled(true);

		// 设置定位图标样式
		BitmapDescriptor mCurrentMarker = BitmapDescriptorFactory.fromResource(R.drawable.location_weizhi_pre); // 当正常启用的时候的graphics
		MyLocationConfiguration config = new MyLocationConfiguration(
				MyLocationConfiguration.LocationMode.NORMAL, true, mCurrentMarker);
		this.mBaiduMap.setMyLocationConfigeration(config); // 设置定位图层的配置（定位模式，是否允许方向信息，用户自定义定位图标）

		this.initUI();
		this.initParam();
		this.initListeners();
		// The GeoCoder is created last; it is used only when the confirm text is tapped, which
		// happens after onCreate returns.
		this.initGeoCoder();
	}

	/**
	 * 初始化参数信息
	 */
	private void initParam() {
		Intent intent = this.getIntent();
		// Without this extra the map keeps its default view.
		if (intent.hasExtra("latlng")) {
			// The extra must be a Parcelable LatLng.
			LatLng poi = intent.getExtras().getParcelable("latlng");
			this.updateView(poi);
		}

	}

	/**
	 * 更新
	 * 
	 * @param poi
	 */
	private void updateView(LatLng poi) {
		// Centres the map on the given point at zoom level 18.
		MapStatus mMapStatus = new MapStatus.Builder().target(poi).zoom(18)
				.build();

		MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory
				.newMapStatus(mMapStatus);
		this.mBaiduMap.setMapStatus(mMapStatusUpdate);
	}

	/**
	 * 初始化UI
	 */
	private void initUI() {
		this.titleBar = (TitleBar) this.findViewById(R.id.titlebar);
		this.titleBar.setTitle("地图");
		this.titleBar.setLeftImage(R.drawable.title_back_blue);
		this.titleBar.setLeftButtonClick(new View.OnClickListener() {
			public void onClick(View arg0) {
				BaseMapActivity.this.finish();
			}
		});
		this.titleBar.setRightText("确定");
		this.titleBar.setRightTextClick(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				LatLng ptCenter = new LatLng(markLatitude,markLongitude);
				// The result arrives asynchronously in onGetReverseGeoCodeResult, which finishes
				// the activity on success.
				mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(ptCenter));
				
			}
		});
		this.zywzTextView = (TextView) this.findViewById(R.id.zywzTextView);
		this.zywzTextView.setText("拖动地图选择位置坐标,当前位置\n");
	}

	/**
	 * 初始化监听器
	 */
	private void initListeners() {
		
		mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {

			@Override
			public void onMapStatusChangeStart(MapStatus arg0) {

			}

			@Override
			public void onMapStatusChangeFinish(MapStatus arg0) {

			}

			@Override
			public void onMapStatusChange(MapStatus arg0) {
				// target is the map centre, so the picked point is whatever sits under the centre
				// after dragging.
				markLatitude = arg0.target.latitude;
				markLongitude = arg0.target.longitude;
				zywzTextView.setText("拖动地图选择位置坐标  ,  当前位置： \n\t经度：" + markLongitude + "纬度："
						+ markLatitude);
			}
		});
	}

	
	
	
	/**
	 * 百度坐标解析
	 */
	private void initGeoCoder() {
		// 初始化搜索模块，注册事件监听
		this.mSearch = GeoCoder.newInstance();
		this.mSearch.setOnGetGeoCodeResultListener(this);

	}
	
	@Override
	protected void onPause() {
		super.onPause();
		this.mMapView.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		this.mMapView.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// 关闭定位图层
		this.mBaiduMap.setMyLocationEnabled(false);
		this.mMapView.onDestroy();
		this.mMapView = null;
		this.mSearch.destroy();
	}
	

	@Override
	public void onGetGeoCodeResult(GeoCodeResult arg0) {
		
	}

	@Override
	public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
		// On a null result or any error, the activity stays open with no result set, so the user
		// can confirm again.
		if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
			markContent = null;
		}else{
			markContent = result.getAddress();
			Intent data = new Intent();
			// The extras are doubles under "longitude" and "latitude", plus the address string
			// under "address".
			data.putExtra("longitude", markLongitude);
			data.putExtra("latitude", markLatitude);
			data.putExtra("address", markContent);
			setResult(RESULT_OK, data);
			finish();
		}
	}
}
