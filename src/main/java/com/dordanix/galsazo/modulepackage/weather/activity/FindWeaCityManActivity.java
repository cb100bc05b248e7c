/*
 * Shows the user's weather cities in a draggable grid whose list is kept as the located city at
 * index 0, the saved cities in between, and a blank add-city entry last. Startup either takes the
 * located city from the launching intent or runs location through the handler: message 1 starts
 * Baidu location, 3 carries the found city, and 4 marks failure. It then fetches weather for each
 * code saved in shared preferences before building the grid in initUi. Saved cities live in
 * weatherCityCode and weatherCityName as comma lists with a leading comma, so split element i
 * lines up with list position i. Dragging reorders only the middle entries and rewrites both lists
 * through notifaShareData, while a picked city comes back in onActivityResult and is inserted
 * before the add entry.
 */
package com.dordanix.galsazo.modulepackage.weather.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.dordanix.galsazo.modulepackage.R;
import com.dordanix.galsazo.modulepackage.base.CheckStateInterface;
import com.dordanix.galsazo.modulepackage.base.OptsharepreInterface;
import com.dordanix.galsazo.modulepackage.base.UIUtil;
import com.dordanix.galsazo.modulepackage.dialog_lib.jq_dialog.JqDialog;
import com.dordanix.galsazo.modulepackage.dialog_lib.loading_dialog.SVProgressHUD;
import com.dordanix.galsazo.modulepackage.findFarmWork.bean.InBean;
import com.dordanix.galsazo.modulepackage.location.BaiduLocation;
import com.dordanix.galsazo.modulepackage.weather.adapter.DragAdapter;
import com.dordanix.galsazo.modulepackage.weather.bean.WeatherBean;
import com.dordanix.galsazo.modulepackage.weather.task.GetWeatherNewTaskNew;
import com.dordanix.galsazo.modulepackage.weather.util.ActivityUtil;
import com.dordanix.galsazo.modulepackage.weather.widget.DragGridView;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 城市管理界面
 * 
 */
public class FindWeaCityManActivity extends Activity implements AdapterView.OnItemLongClickListener {
	private TitleBar titleBar;
	private DragGridView mDragGridView;
	private DragAdapter mDragAdapter;
	private RelativeLayout dfdgdg;
	private Button back;
	/**
	 * Whether the adapter shows delete buttons; a long press sets it, and taps, blank-area clicks
	 * and the back key clear it.
	 */
	private boolean isShowDelete = false;
	private List<WeatherBean> weatherBeanList = new ArrayList<WeatherBean>();
	private int width, heigh;
	/**
	 * Static, so it outlives an instance, but initParam overwrites it from the intent extra before
	 * doinit reads it.
	 */
	public static WeatherBean lbs_weatherBeans;

	private Context context = FindWeaCityManActivity.this;

	private String city, province;
	private BaiduLocation bdLocationClient;

	private SVProgressHUD pdd = null;// 自定义进度条

	private String stral;

	private InBean inbean;

	/**
	 * Placeholder with empty city and temperature that stands for the add-city cell; setUIData
	 * finds it with contains and remove.
	 */
	private WeatherBean weaAddBean;// 添加城市标识

	private OptsharepreInterface share;

	private SVProgressHUD pd;// 自定义进度条

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.managerment_activity);
		doinit();

	}

	private void doinit() {

		// 初始化参数
		initParam();
		// 初始化控件
		initWidgets();
		// 初始化标题
		initTitle();

		// Non-null only when the launcher passed a located city; otherwise location starts through
		// handler message 1.
		if (null != lbs_weatherBeans) { // 如果定位后城市不为空
			weatherBeanList.clear();
			weatherBeanList.add(lbs_weatherBeans);

			// weatherCityNumber is a stored count; an empty value or "0" means no saved cities, so
			// the grid is built at once from the located and add entries.
			if (!TextUtils.isEmpty(share.getPres("weatherCityNumber"))
					&& (!"0".equals(share.getPres("weatherCityNumber")))) {
				if (null != pd) {
					pd.showWithStatus("正在获取天气", true);
				}
				// 获取数据
				getWeathers();
			} else {
				weatherBeanList.add(weaAddBean);

				// 初始化数据
				initUi();
			}
		} else {
			handler.sendEmptyMessage(1); // 开始定位
		}

	}

	private void getWeathers() {

		// The stored list starts with a comma, so element 0 is empty and the loop starts at 1:
		// ",a,b," splits to ["", "a", "b"].
		String[] strA = share.getPres("weatherCityCode").split(",");
		for (int i = 1; i < strA.length; i++) {
			String outString = strA[i];
			// One async task runs per saved code, and each result is appended in the order it
			// arrives.
			new GetWeatherNewTaskNew(FindWeaCityManActivity.this, false,
					strA[i], i, new GetWeatherNewTaskNew.ReturnWeatherData() {

						@Override
						public void getWeatherData(WeatherBean GetweatherCode) {

							if (GetweatherCode != null) {
								weatherBeanList.add(GetweatherCode);
							} else {
								JqDialog.showMsg(FindWeaCityManActivity.this,
										"获取天气信息失败");
							}
							// Completion is detected by comparing this callback's code with the
							// last stored code; when that one reports, the add entry is appended
							// and the grid built.
							if (outString.equals(share.getPres(
									"weatherCityCode").split(",")
									[share.getPres("weatherCityCode")
											.split(",").length - 1])) {
								weatherBeanList.add(weaAddBean);
								try {
									pd.dismiss();
								} catch (Exception e) {
								}
								initUi();
							}

						}
					}).execute();

		}
	}

	/**
	 * 初始化参数
	 */
	private void initParam() {
		// Screen width and height are passed to DragAdapter in initUi.
		width = ActivityUtil.getWindowWidth(FindWeaCityManActivity.this);// 获取分辨率宽度
		heigh = ActivityUtil.getWindowHeight(FindWeaCityManActivity.this);
		share = new OptsharepreInterface(context);
		pd = new SVProgressHUD(context);// 自定义进度条
		// Inbean is needed later, because initTitle reads getWhitchApp from it.
		this.inbean = (InBean) getIntent().getSerializableExtra("Inbean");
		lbs_weatherBeans = (WeatherBean) getIntent().getSerializableExtra(
				"lbs_weatherBeans");

		weaAddBean = new WeatherBean();// 添加城市标识
		weaAddBean.setCity("");
		weaAddBean.setOneCelsius("");

	}

	/**
	 * 初始化控件
	 */
	private void initWidgets() {
		titleBar = (TitleBar) findViewById(R.id.titleBar);
		dfdgdg = (RelativeLayout) findViewById(R.id.dfdgdg);
		mDragGridView = (DragGridView) findViewById(R.id.dragGridView);
	}

	/**
	 * 初始化标题
	 */
	private void initTitle() {
		// 窗口标题
		titleBar = (TitleBar) findViewById(R.id.titlebar);
		titleBar.setTitle("城市管理");
		// 设置标题的返回按钮
		switch (inbean.getWhitchApp()) {
		case 1:
			titleBar.setLeftImage(R.drawable.btn_orange_back);
			break;
		case 2:
			titleBar.setLeftImage(R.drawable.back_green);
			break;
		case 3:
			titleBar.setLeftImage(R.drawable.title_back_blue);
			break;
		}

		titleBar.setLeftButtonClick(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Back opens FindWeatherActivity with the same Inbean and then closes this screen.
				Intent intent = new Intent();
				intent.putExtra("Inbean", inbean);
				intent.setClass(FindWeaCityManActivity.this,
						FindWeatherActivity.class);
				startActivity(intent);
				finish();
			}
		});

	}

	/** 初始化控件数据 */
	private void initUi() {

		for (int i = 0; i < weatherBeanList.size(); i++) {

			// Only middle positions take names from weatherCityName, because index 0 is the
			// located city and the last is the add entry. With five entries, i = 1..3 take split
			// elements 1..3, which skips the empty element before the leading comma.
			if ((i > 0) && (i < weatherBeanList.size() - 1))

			{
				weatherBeanList.get(i).setCity(
						share.getPres("weatherCityName").toString().split(",")
								[i]);
			}
		}
		mDragAdapter = new DragAdapter(FindWeaCityManActivity.this,
				weatherBeanList, width, heigh);
		mDragGridView.setAdapter(mDragAdapter);
		// Gives the adapter this handler, so it can post messages such as 2, which opens the city
		// picker.
		mDragAdapter.setHandler(handler);

		// 点击空白处取消删除操作
		dfdgdg.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (isShowDelete) {
					isShowDelete = false;
				}
				mDragAdapter.setIsShowDelete(isShowDelete);
			}
		});
		// 拖拽界面点击事件
		mDragGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,long arg3) {
				// 再次点击,关闭删除按钮
				if (isShowDelete) {
					isShowDelete = false;
				}
				mDragAdapter.setIsShowDelete(isShowDelete);
			}
		});
		// 拖拽交换
		mDragGridView.setOnChangeListener(new DragGridView.OnChanageListener() {
			@Override
			public void onChange(int from, int to) {
				WeatherBean temp = weatherBeanList.get(from);
				if (from < to) {
					// A move is accepted only when both ends lie in the middle range, so the
					// located city and the add entry stay fixed. With [loc, A, B, C, add] and from
					// 1 to 3, the swaps walk A right, giving [loc, B, C, A, add].
					if ((from > 0) && (to < weatherBeanList.size() - 1)) {
						// Both lists are cleared first, because notifaShareData appends to them
						// and treats an empty value as the start of a new list.
						share.putPres("weatherCityName", "");
						share.putPres("weatherCityCode", "");
						for (int i = from; i < to; i++) {
							Collections.swap(weatherBeanList, i, i + 1);
						}
						weatherBeanList.set(to, temp);
						mDragAdapter.notifyDataSetChanged();
						notifaShareData();// 更新数据
					}

				} else if (from > to) {
					// Mirror of the case above: swaps walk the item left, and both ends must again
					// be middle positions.
					if ((to > 0) && (from < weatherBeanList.size() - 1)) {
						share.putPres("weatherCityName", "");
						share.putPres("weatherCityCode", "");
						for (int i = from; i > to; i--) {
							Collections.swap(weatherBeanList, i, i - 1);
						}
						weatherBeanList.set(to, temp);
						mDragAdapter.notifyDataSetChanged();
						notifaShareData();// 更新数据
					}
				}
			}
		});

		// 拖拽界面点击事件
		mDragGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> arg0, View arg1,int arg2, long arg3) {
						// 再次点击时 、关闭删除按钮
						if (isShowDelete) {
							isShowDelete = false;
						}
						mDragAdapter.setIsShowDelete(isShowDelete); //点击响应事件
					}
				});
		// 长按显示删除按钮
		mDragGridView.setOnItemLongClickListener(this);
	}

	/** 长按激活删除按钮 */
	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			int position, long id) {

			// Returning true consumes the long press.
			if (!isShowDelete) {
				isShowDelete = true;
			}

			mDragAdapter.setIsShowDelete(isShowDelete);

		return true;
	}

	/**
	 * 返回键隐藏删除键
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag = true;
		// The back key is consumed and only hides the delete buttons; leaving the screen goes
		// through the title bar back button.
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			// 再次点击返回时,关闭删除按钮
			if (isShowDelete) {
				isShowDelete = false;
			}
			if (mDragAdapter != null) {
				mDragAdapter.setIsShowDelete(isShowDelete);
			}
		} else {
			flag = super.onKeyDown(keyCode, event);
		}
		return flag;

	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Result code 2 carries the picked city: addCity is its weather code and addCityName its
		// display name.
		switch (resultCode) {
		case 2:
			String code = data.getStringExtra("addCity");

			final String addCityName = data.getStringExtra("addCityName");
			new GetWeatherNewTaskNew(
					FindWeaCityManActivity.this, true, code,
					new GetWeatherNewTaskNew.ReturnWeatherData() {

						@Override
						public void getWeatherData(WeatherBean weather) {
							if (weather == null) {
								JqDialog.showMsg(FindWeaCityManActivity.this,
										"获取天气信息失败");
								return;
							}
							try {
								// A blank name falls back to a fixed failure text, so the cell
								// still has a label.
								weather.setCity(!TextUtils.isEmpty(addCityName) ? addCityName
										: "获取失败");
								showUI(weather);
							} catch (Exception e) {
							}
						}
					}).execute();

			break;

		}
	}

	private void showUI(WeatherBean weather) {
		if (null != weather) {
			setUIData(weather);
		}
	}

	/** 显示新添加的城市 */
	private void setUIData(WeatherBean weather) {
		// 只有点击添加城市后才会刷新这一部分数据
		if (weatherBeanList.contains(weaAddBean)) {
			weatherBeanList.remove(weaAddBean);
			if (weather != null && !weatherBeanList.contains(weather)) {
				weatherBeanList.add(weather);
				weatherBeanList.add(weaAddBean);
				mDragAdapter.notifyDataSetChanged();
			}
		}
	}

	Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case 1:// 开始定位
				enableMyLocation();
				break;
			case 2:

				// An empty count, or one below 7, opens the city picker; otherwise the seven-city
				// limit message is shown.
				if (TextUtils.isEmpty(share.getPres("weatherCityNumber")) || Integer.parseInt(share.getPres("weatherCityNumber")) < 7) {
					
						// 选择要添加的城市
						UIUtil.requestXzqh(FindWeaCityManActivity.this, null,	3, false,10,	1, null);
					
				} else {
					UIUtil.showMsg(FindWeaCityManActivity.this, "最多支持订阅7个城市的天气，您已达到上限");
				}

				break;
			case 3:

				/** 获取具体定位的 市省 */
				city = msg.getData().getString("city");
				province = msg.getData().getString("province");

				// Province falls back to the city name when the location result had none.
				if (province == null) {
					province = city;
				}

				// With an empty city nothing further happens, and no grid is built.
				if (!TextUtils.isEmpty(city)) {
					new GetWeatherNewTaskNew(province, city,
							FindWeaCityManActivity.this, false,
							new GetWeatherNewTaskNew.ReturnWeatherData() {

								@Override
								public void getWeatherData(
										WeatherBean getWeather) {
									if (getWeather == null) {
										handler.sendEmptyMessage(4);
										return;
									}
									// The located weather becomes the first entry, because the
									// list is still empty on this path; then the saved cities are
									// fetched or the grid is built.
									lbs_weatherBeans = new WeatherBean();
									lbs_weatherBeans = getWeather;
									lbs_weatherBeans.setCity(city);
									weatherBeanList.add(lbs_weatherBeans);// 当前定位的具体城市
									if (!TextUtils.isEmpty(share.getPres("weatherCityNumber"))
											&& (!"0".equals(share.getPres("weatherCityNumber")))) {

										getWeathers();
									} else {
										weatherBeanList.add(weaAddBean);

										// 初始化数据
										initUi();
									}
								}
							}).execute();
				}

				break;
			case 4:// 定位失败调用

				// On failure, a blank entry still fills slot 0, so the middle and last positions
				// keep their meaning.
				lbs_weatherBeans = new WeatherBean();
				lbs_weatherBeans.setCity("");
				lbs_weatherBeans.setOneCelsius("");

				weatherBeanList.add(lbs_weatherBeans);
				if (!TextUtils.isEmpty(share.getPres("weatherCityNumber"))
						&& (!"0".equals(share.getPres("weatherCityNumber")))) {

					getWeathers();
				} else {
					weatherBeanList.add(weaAddBean);

					// 初始化数据
					initUi();
				}

				break;
			}

			super.handleMessage(msg);
		};
	};

	/** 定位方法 */
	public void enableMyLocation() {

		new CheckStateInterface(FindWeaCityManActivity.this);
		boolean isConnection = CheckStateInterface
				.checkConnection(FindWeaCityManActivity.this);
		// Without a connection, failure message 4 is sent at once and location is not started.
		if (isConnection) {
			bdLocationClient = new BaiduLocation(FindWeaCityManActivity.this,
					new BDLocationListener() {

						@Override
						public void onReceiveLocation(BDLocation location) {
							Message msg = new Message();
							StringBuffer sb = new StringBuffer();

							// A null result or a server, network or criteria error is treated as a
							// location failure (message 4).
							if (location == null
									|| location.getLocType() == BDLocation.TypeServerError
									|| location.getLocType() == BDLocation.TypeNetWorkException
									|| location.getLocType() == BDLocation.TypeCriteriaException) {
								if (null != handler) {
									handler.sendEmptyMessage(4);
								}

							} else {
								/** 经纬度 */
								Double geoLat = location.getLatitude();
								Double geoLng = location.getLongitude();

								/** 获取各种城市名称 */
								msg.getData().putString("city",
										location.getCity());
								msg.getData().putString("country",
										location.getCountry());
								msg.getData().putString("province",
										location.getProvince());

								// Coordinates are saved as text under two key pairs.
								share.putPres("PREFERENCE_KEY_LATITUDE", ""
										+ geoLat);
								share.putPres("PREFERENCE_KEY_LONGITUDE", ""
										+ geoLng);

								share.putPres("nowLon", String
										.valueOf(location.getLongitude()));
								share.putPres("nowLat", String
										.valueOf(location.getLatitude()));

								msg.what = 3;
								msg.obj = sb.toString();
								if (null != handler) {
									handler.sendMessage(msg);

								}
							}
						}
					});
		} else {
			if (null != handler) {
				handler.sendEmptyMessage(4);
			}
		}

	}

	/** 定位结束方法 */
	public void disableMyLocation() {
		bdLocationClient.stop();
	}

	private void notifaShareData() {

		// Rebuilds both preference lists from the middle entries and expects them to be cleared
		// first. With middle codes 11 and 22, the first pass writes ",11," and the second
		// ",11,22,", the format that getWeathers and initUi split.
		for (int i = 1; i < weatherBeanList.size() - 1; i++) {
			StringBuffer sBuffer;
			StringBuffer sBuffer2;
			sBuffer = new StringBuffer();
			sBuffer2 = new StringBuffer();
			if (share.getPres("weatherCityCode").equals("")) {
				share.putPres("weatherCityCode", sBuffer.append(share.getPres("weatherCityCode")
								+ "," + weatherBeanList.get(i).getWheatherId()).toString()+ ",");
				share.putPres("weatherCityName", sBuffer2.append(share.getPres("weatherCityName")
						+ "," + weatherBeanList.get(i).getCity()).toString()+ ",");
			} else {

				share.putPres("weatherCityCode", sBuffer.append(share.getPres("weatherCityCode")
						+ weatherBeanList.get(i).getWheatherId()).toString()+ ",");
				share.putPres("weatherCityName", sBuffer2.append(share.getPres("weatherCityName")
						+ weatherBeanList.get(i).getCity()).toString()+ ",");
			}
		}

	}
}
