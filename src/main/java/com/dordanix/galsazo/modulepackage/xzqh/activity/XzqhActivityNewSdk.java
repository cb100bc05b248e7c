/*
 * An Android screen for picking an administrative region by drilling down through four grids:
 * provinces, municipalities, autonomous regions and special administrative regions. In weather
 * mode ("funtion" extra 10), the grids come from AllProvince and CityBeanHelper, and each tap goes
 * one level deeper through getWeatherClickData until comeBackToWearther saves the city to
 * preferences and returns to FindWeatherActivity. In the other modes, the grids come from the
 * local XzqhBeanHelper table; when that table has no children for a tapped region,
 * GetDirectSubLevelXzqhTask fetches them from IAreaService, stores them and redraws, otherwise the
 * Handler redraws from the table. The paths share pxzqh (the current parent, usually reset to the
 * last item drawn), xzqhclickAreaBean (the last tap), typeOther (which grid to redraw) and
 * currentLevel (read by the back button). doConfirm ends the non-weather flow by returning the
 * chosen region or starting the next screen.
 */
package com.dordanix.galsazo.modulepackage.xzqh.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import client.NaispWsContext;

import com.cyvonia.service.IAreaService;
import com.dordanix.galsazo.modulepackage.MainActivity2;
import com.dordanix.galsazo.modulepackage.R;
import com.dordanix.galsazo.modulepackage.base.CheckStateInterface;
import com.dordanix.galsazo.modulepackage.base.OptsharepreInterface;
import com.dordanix.galsazo.modulepackage.base.UIUtil;
import com.dordanix.galsazo.modulepackage.dialog_lib.jq_dialog.JqDialog;
import com.dordanix.galsazo.modulepackage.dialog_lib.loading_dialog.SVProgressHUD;
import com.dordanix.galsazo.modulepackage.weather.activity.FindWeatherActivity;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;
import com.dordanix.galsazo.modulepackage.xzqh.bean.AreaBean;
import com.dordanix.galsazo.modulepackage.xzqh.bean.CityBean;
import com.dordanix.galsazo.modulepackage.xzqh.db.CityBeanHelper;
import com.dordanix.galsazo.modulepackage.xzqh.db.XzqhBeanHelper;
import com.dordanix.galsazo.modulepackage.xzqh.task.AllProvince;
import com.dordanix.galsazo.modulepackage.xzqh.task.City;
import com.dordanix.galsazo.modulepackage.xzqh.widget.FitGridView;
import com.dordanix.galsazo.modulepackage.xzqh.widget.ReturnObject;

import java.io.Serializable;
import java.lang.reflect.UndeclaredThrowableException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * 行政区划类
 * 
 */
public class XzqhActivityNewSdk extends Activity {

	/**
	 * The region the user confirmed; doConfirm prefers it and falls back to pxzqh when it is null.
	 */
	private AreaBean xzqh = null;// 结果行政区划
	/**
	 * The current parent region; null means the top-level grids are shown, and a parent named "全国"
	 * is also turned into null by initParam.
	 */
	private AreaBean pxzqh = null;// 上一级行政区划
	/**
	 * Taken from the "level" extra, default 5; a tapped item whose getLevel equals it is confirmed
	 * at once instead of being drilled into.
	 */
	private int level = 5;// 选取结果的级别
	private boolean isFirst = false;// 是否初次来此页面
	private OptsharepreInterface sharePre;// 用来缓存行政区划
	private TitleBar titleBar; // 标题
	/**
	 * When true, a tap stores the item as the result before its children are loaded; no line shown
	 * here sets it to true.
	 */
	private boolean levelNow = false;// 是否为返回结果行政区划的上一级层级
	private GridViewXzqhAdapter adapterzxs;// 直属市的数据适配器
	private GridViewXzqhAdapter adapterprovince;// 省的数据适配器
	private GridViewXzqhAdapter adapterzzq;// 自治区的数据适配器
	private GridViewXzqhAdapter adaptertbxzq;// 特别行政区的数据适配器
	private FitGridView gridViewprovince;// 存放省的表格
	private FitGridView gridViewzxs;// 存放直属市的表格
	private FitGridView gridViewzzq;// 存放自治区的表格
	private FitGridView gridViewtbxzq;// 存放特别行政区的表格
	private IAreaService service;// 访问服务器的接口
	private TextView tv_zxs;// 直属市的文本显示
	private TextView tv_provice;// 省的文本显示
	private TextView tv_zzq;// 自治区的文本显示
	private TextView tv_tbxzq;// 特别行政区的文本显示
	/**
	 * True when the screen was opened with a "province" extra; while it is set, the adapter
	 * highlights the item matching pxzqh, and the first tap clears it.
	 */
	private boolean flag;// 是否起过了行政区划的初始化
	/**
	 * Value 10 (the default when the extra is absent) selects weather mode; value 9, combined with
	 * whitchApp 3, changes back, highlight and title behaviour.
	 */
	private int function;// 辨别功能
	private String titleStr;// 标题
	/**
	 * Chooses the back icon (1, 2 or 3) and, when 3, skips area-type resolution and highlighting.
	 */
	private int whitchApp;// 辨别App
	private Class<?> clz;// 用于跳转页面获取时使用的类名
	/**
	 * Set to 0 on first load so the task fetches all four top-level types; a tap sets it to the
	 * tapped adapter's type (1 to 4), which picks the grid the task redraws; 9 falls to the task's
	 * default branch.
	 */
	private int typeOther;// 用于辅助请求服务器
	/**
	 * Area level of pxzqh after each redraw; the back button closes the screen when it is 0 or 1
	 * and otherwise steps up from it.
	 */
	private int currentLevel;// 用于存放当前请求数据的级别
	private List<AreaBean> provinceList = new ArrayList<AreaBean>();// 用于存放查询省的集合
	private List<AreaBean> zxsList = new ArrayList<AreaBean>();// 用于存放查询直属市的集合
	private List<AreaBean> zzqList = new ArrayList<AreaBean>();// 用于存放查询自治区的集合
	private List<AreaBean> tbxzqList = new ArrayList<AreaBean>();// 用于存放查询特别行政区的集合
	/**
	 * Children currently shown under a parent, filled by setDataByAreaType and appended after the
	 * parent by the set...Data methods.
	 */
	private List<AreaBean> getDataByAreaTypeList = new ArrayList<AreaBean>();// 用于存放根据类型查询数据的结果集

	private AreaBean xzqhclickAreaBean;// 用于记录选中的AreaBean;
	private XzqhBeanHelper xzqhBeanHelper;// 行政区划Dbhelper
	int heigh = 0;
	/**
	 * Collects the short title of each tapped item followed by a comma.
	 */
	private List<String> list = new ArrayList<String>();
	/**
	 * Set by the back button so that, at level 3, the next title shows the province name once
	 * instead of the city name.
	 */
	private boolean flagForBack = false;

	/*************************************************************************颜色标识属性区域
	 * 
	 ***********************************************************/
	// 边框图片
	public static Drawable IMG_BG_CHECKED = null;
	// 背景图
	public static Drawable IMG_BG = null;

	/**************************************************
	 * 天气查询属性区域
	 **************************************************
	 * 
	 **************************
	 * */

	private String province = "empty";
	/**
	 * Together with province, these hold the short titles tapped at levels 1, 2 and 3; "empty"
	 * marks a level never chosen, and doConfirm normalises them before returning them.
	 */
	private String city = "empty";
	private String country = "empty";
	/**
	 * Depth of the weather drill-down: 0 shows the top grids, getWeatherClickData raises it by one
	 * per tap, and a tap at 2 or more returns the city.
	 */
	private int levelForWeather = 0;
	// 保存地点数据的广播
	private SavaCitySuccessReceiver loginReceiver;
	/**
	 * Created only in weather mode by initWeaParam, so the weather methods depend on that call
	 * having run.
	 */
	private CityBeanHelper dbHelper;
	private CityBean bean = null;
	private CityBean beanNow = null;
	/**
	 * Registered for the "savedate" action; when the "savecitydata" extra is true and the user is
	 * still at the top level, it drops the loading dialog and redraws for the last tapped item.
	 */
	private BroadcastReceiver receiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			boolean hasLoad = false;
			if (intent.getBooleanExtra("savecitydata", hasLoad) && levelForWeather == 0) {// 收到子线程发的广播

				try {
					// pdWeath is assigned only by handler message 7, so any exception here,
					// including a never-created dialog, is ignored.
					pdWeath.dismiss();
				} catch (Exception e) {
				}
				try {
					getWeatherClickData();// 点击直辖市，特别行政区，时使用
				} catch (Exception e) {}
				
			}

		}
	};

	/**
	 * Loading dialog shown by handler message 7 while city data downloads; dismissed by the
	 * "savedate" receiver.
	 */
	SVProgressHUD pdWeath;// 加载框

	/*************************************************************************定义属性区域
	 * 
	 ***********************************************************/
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Reads the mode extras, then either builds the weather grids or starts a region pick; in
		// weather mode initWeaParam runs first so the receiver and dbHelper exist, and initWidget
		// runs before initWeaListener because the latter writes to views.
		super.onCreate(savedInstanceState);

		xzqhBeanHelper = new XzqhBeanHelper(this);
		sharePre = new OptsharepreInterface(XzqhActivityNewSdk.this);
		function = getIntent().getIntExtra("funtion", 10);
		whitchApp = getIntent().getIntExtra("whitchApp", 0);

		// The target class used only by doConfirm when this is the first use and function is 9.
		clz = (Class<?>) getIntent().getSerializableExtra("clz");

		getDataByAreaTypeList = new ArrayList<AreaBean>();

		if (function == 10) {// 天气查询
			initWeaParam();
			initParam(null);
			initWidget();// 初始化Widget
			// 初始化数据
			initWeaListener();
		} else {
			// isFirst decides in doConfirm whether to return a result or open the next screen.
			isFirst = getIntent().getBooleanExtra("isFirst", false);
			// The starting parent region; when present, its name becomes titleStr (the task's
			// default-branch title) and it is converted with UIUtil.switchBean before doinit.
			Serializable serializableExtra = (com.cyvonia.bean.AreaBean) getIntent().getSerializableExtra("province");
			if (serializableExtra == null) {
				// With no starting region, pxzqh stays null and initUI falls through to
				// setOneLevel, showing the top-level grids.
				doinit(null);
				flag = false;
			} else if (serializableExtra instanceof com.cyvonia.bean.AreaBean) {
				flag = true;
				com.cyvonia.bean.AreaBean x = (com.cyvonia.bean.AreaBean) serializableExtra;
				titleStr = x.getAreaName();

				AreaBean getBean = UIUtil.switchBean(x);
				// 初始化数据
				doinit(getBean);

			} else {
				flag = false;
				doinit(null);
			}

		}
	}
	/**
	 * Registers the anonymous receiver; there is no matching unregister call anywhere in this
	 * class.
	 */
	private void initWeaParam() {
		dbHelper = new CityBeanHelper(XzqhActivityNewSdk.this);
		/********************************************
		 * 广播接收字符串命名
		 ****************************************** 
		 **********************************/
		IntentFilter intentFliter = new IntentFilter("savedate");
		registerReceiver(receiver, intentFliter);
	}


	/**
	 * Loads the four top-level lists from AllProvince for weather mode, then setZeroData builds
	 * adapters over them; the order matters because each adapter keeps the list object it is given
	 * and fixes its count at construction.
	 */
	private void initWeaListener() {
		provinceList.clear();
		zxsList.clear();
		zzqList.clear();
		tbxzqList.clear();
		provinceList = AllProvince
				.switchCityBeanList(AllProvince.getAllProvinceNew());
		zxsList = AllProvince
				.switchCityBeanList(AllProvince.getAllMunicipalitiesCityNew());
		zzqList = AllProvince
				.switchCityBeanList(AllProvince.getAllAutonomousRegionNew());
		tbxzqList = AllProvince
				.switchCityBeanList(AllProvince.getAllSpecialAdministrativeRegionCity());
		//初始化ui
		setZeroData();
	}

	/**
	 * Order matters: initParam sets pxzqh and level, initWidget inflates the layout, and initUI
	 * reads both.
	 */
	private void doinit(AreaBean para) {

		// 初始化参数
		initParam(para);

		// 初始化Widget
		initWidget();
		// 初始化ui
		initUI();
	}

	/**
	 * A parent named "全国" (the whole country) is treated as no parent, so the top-level grids are
	 * shown.
	 */
	private void initParam(AreaBean para) {

		if (null != para) {
			pxzqh = "全国".equals(para.getAreaName()) ? null : para;
		}
		level = getIntent().getIntExtra("level", 5);
		sharePre = new OptsharepreInterface(XzqhActivityNewSdk.this);
		// finish clears the same "selectedXzqh" preference, so it never outlives one visit to this
		// screen.
		sharePre.removePre("selectedXzqh");// 移除缓存

	}

	private void initWidget() {
		// Every view lookup below depends on this layout having been set first.
		setContentView(R.layout.xzqh);
		/*********************** 布局元素初始化 *************************************/
		gridViewzxs = (FitGridView) findViewById(R.id.xzqh_gridview_zxs);
		gridViewprovince = (FitGridView) findViewById(R.id.xzqh_gridview_province);
		gridViewzzq = (FitGridView) findViewById(R.id.xzqh_gridview_zzq);
		gridViewtbxzq = (FitGridView) findViewById(R.id.xzqh_gridview_tbxzq);
		tv_zxs = (TextView) findViewById(R.id.Pname_zxs);// 直属市的标题
		tv_provice = (TextView) findViewById(R.id.Pname_province);// 省的标题
		tv_zzq = (TextView) findViewById(R.id.Pname_zzq);// 自治区的标题
		tv_tbxzq = (TextView) findViewById(R.id.Pname_tbxzq);// 特别行政区的标题
		// 全国
		findViewById(R.id.Pname_national).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// The national row confirms at once with area code 0 and name "全国",
						// without loading anything.
						xzqh = new AreaBean();
						xzqh.setAreaCode(Long.valueOf("0"));
						xzqh.setAreaName("全国");
						doConfirm();
					}

				});

		titleBar = (TitleBar) findViewById(R.id.titlebar);
		titleBar.setTitle("区域选择");

		// 返回键
		switch (whitchApp) {
		// Back icon colour per app; any other value keeps the TitleBar default.
		case 1:
			titleBar.setLeftImage(R.drawable.btn_orange_back);
			break;
		case 2:
			titleBar.setLeftImage(R.drawable.back_green);
			break;
		case 3:
			titleBar.setLeftImage(R.drawable.back_blue);
			break;
		default:
			break;
		}
		titleBar.setLeftButtonClick(new View.OnClickListener() {
			public void onClick(View v) {
				// At the top level, back closes the screen; deeper, it redraws the level above via
				// setDataByAreaType(false, currentLevel), and flagForBack switches the level-3
				// title to the province name.
				if (currentLevel == 0 || currentLevel == 1) {// 如果为第一级，点击返回时直接关闭
					finish();
				} else {
					if (whitchApp == 3 && function == 9) {
						finish();
					} else {
						flagForBack = true;
						setDataByAreaType(false, currentLevel);
					}

				}

			}
		});

	}

	/**
	 * Builds the result from xzqh, or from pxzqh when xzqh is null; a is null when both are. Then
	 * it either returns to the caller or, on first use, hands off to clz or MainActivity2.
	 */
	protected void doConfirm() {

		// A null a is still put into the intent as the "xzqh" extra.
		com.cyvonia.bean.AreaBean a = null;
		if (null == xzqh) {
			if (null != pxzqh) {
				a = UIUtil.switchBeanToCyvonia(pxzqh);
			}
		} else {
			a = UIUtil.switchBeanToCyvonia(xzqh);
		}

		// Example: province 广东, city 广州, country 天河 are all kept; city 东莞 with country 东莞 makes
		// country "empty"; with nothing tapped, "empty" contains "empty" and city is not one of
		// the four municipalities, so city and country both become "empty".
		if (!isFirst) {
			Intent data = new Intent();
			
			// If the city name is contained in the province name, only the four municipalities
			// keep their city; every other such city is cleared together with the county.
			if (!province.contains(city)) {// 如果省和市不相等
			
				if (!city.contains(country)) {// 既然都不相等了，但是市和县相等时，说明选到了地级市，无县级市，
												// 最小级别是城市
				
				} else {
					country = "empty";
				}

			} else {
				if (city.equals("天津") || city.equals("北京") || 
						city.equals("上海")|| city.equals("重庆")) {
				
				} else {// 还有一些城市，如厦门
					city = "empty";
					country = "empty";
				}
			}
			data.putExtra("xzqh", a);
			data.putExtra("province", province);
			data.putExtra("city", city);
			data.putExtra("country", country);
	
			setResult(RESULT_OK, data);
			finish();
		} else {// 表示第一次使用
			Intent intent = new Intent();
			if (function == 9) {
				intent.setClass(XzqhActivityNewSdk.this, clz);
				intent.putExtra("xzqh", a);
				intent.putExtra("province", province);
				intent.putExtra("city", city);
				intent.putExtra("country", country);
				setResult(RESULT_OK, intent);

			} else {
				intent.setClass(XzqhActivityNewSdk.this, MainActivity2.class);
				intent.putExtra("from", "fromHome");
				intent.putExtra("xzqh", a);
				startActivity(intent);
			}

			finish();
		}
	}

	/**
	 * Without a connection, it only shows a message and the grids stay empty.
	 */
	private void initUI() {
		if (CheckStateInterface.checkConnection(XzqhActivityNewSdk.this)) {// 如果网络正常
			if (pxzqh != null) {
				// The starting parent's siblings are looked up by its parent code; if the local
				// table has them, the grid is drawn from the table, otherwise the task fetches the
				// children of pxzqh.
				if (flag && pxzqh.getAreaCode() != 0) {// 起过了行政区划的初始化,并且上级行政区划代码不能为0，不能为全国
					// typeOther 9 matches none of cases 1 to 4, so the task result takes its
					// default branch.
					if (function == 9 && whitchApp == 3) {
						typeOther = 9;
					}

					getDataByAreaTypeList = xzqhBeanHelper
							.queryAllXzqhByPcode(pxzqh.getAreaPCode());

					if (getDataByAreaTypeList != null
							&& getDataByAreaTypeList.size() > 0) {// 表明SD
																	// 中已经存在可用于初始化数据的数据
						getDataByAreaType();

					} else {
						GetDirectSubLevelXzqhTask task = new GetDirectSubLevelXzqhTask();
						task.execute(pxzqh);
					}

				} else {// 直接调用设置数据的方法
					setOneLevel();
				}
			} else {// 直接调用设置数据的方法
				setOneLevel();
			}

		} else {
			JqDialog.showMsg(XzqhActivityNewSdk.this, "网络连接出错啦");
		}
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void finish() {
		// Clearing the cached selection after super.finish means every exit path, including
		// doConfirm, drops it.
		super.finish();
		sharePre.removePre("selectedXzqh");// 移除缓存
	}

	/**
	 * 设置初始数据
	 */
	private void setZeroData() {
		// Resets the section headings and shows the national row only outside weather mode, then
		// binds new adapters to the current lists, so the lists must already be filled.
		tv_provice.setText("省");
		tv_tbxzq.setText("特别行政区");
		tv_zxs.setText("直辖市");
		tv_zzq.setText("自治区");
		if (function != 10) {
			findViewById(R.id.Pname_national).setVisibility(View.VISIBLE);
			findViewById(R.id.view_national).setVisibility(View.VISIBLE);
		}
		findViewById(R.id.view_province).setVisibility(View.VISIBLE);
		findViewById(R.id.view_zxs).setVisibility(View.VISIBLE);
		findViewById(R.id.view_zzq).setVisibility(View.VISIBLE);
		findViewById(R.id.view_tbxzq).setVisibility(View.VISIBLE);
		// The last argument becomes typeOther when an item is tapped, which routes the next redraw
		// to the same grid.
		adapterzxs = new GridViewXzqhAdapter(XzqhActivityNewSdk.this, zxsList,
				false, 2);
		adapterzzq = new GridViewXzqhAdapter(XzqhActivityNewSdk.this, zzqList,
				false, 3);
		adaptertbxzq = new GridViewXzqhAdapter(XzqhActivityNewSdk.this,
				tbxzqList, false, 4);
		adapterprovince = new GridViewXzqhAdapter(XzqhActivityNewSdk.this,
				provinceList, false, 1);
		gridViewprovince.setAdapter(adapterprovince);
		gridViewtbxzq.setAdapter(adaptertbxzq);
		gridViewzxs.setAdapter(adapterzxs);
		gridViewzzq.setAdapter(adapterzzq);

	}

	/**
	 * 根据上级行政区划的级别显示对应的数据
	 */
	private void getDataByAreaType() {
		// Records the parent's level as currentLevel and picks the redraw for it; level 1 shows
		// the top grids unless whitchApp is 3 and function is 9, and any level outside 1 to 4
		// draws nothing.
		currentLevel = pxzqh.getAreaLevel();
		switch (currentLevel) {
		case 1:
			if (whitchApp == 3 && function == 9) {
				setDataByAreaType(true, 1);
			} else {
			
				setOneLevel();
			}

			break;
		case 2:// 直辖市,省
			setDataByAreaType(true, 2);
			break;
		case 3:
			setDataByAreaType(true, 3);
			break;
		case 4:
			setDataByAreaType(true, 4);
			break;

		default:
			break;
		}

	}

	/**
	 * 先获取缓存中的数据，如果为空，再到网络上获取
	 */
	private void setOneLevel() {
		// An empty local table means a first run, so the task is started with pxzqh, which is null
		// here on first open; the task then fetches the root and, with typeOther 0, all four
		// top-level types.
		if (xzqhBeanHelper.queryAllXzqh().size() == 0) {// 网络中的数据
			GetDirectSubLevelXzqhTask task = new GetDirectSubLevelXzqhTask();
			task.execute(pxzqh);
		} else {
			// Area types "1" to "4" match the province, municipality, autonomous region and
			// special region grids.
			provinceList = xzqhBeanHelper.queryAllXzqhByAreaType("1");
			zxsList = xzqhBeanHelper.queryAllXzqhByAreaType("2");
			zzqList = xzqhBeanHelper.queryAllXzqhByAreaType("3");
			tbxzqList = xzqhBeanHelper.queryAllXzqhByAreaType("4");
			setZeroData();
			// Shows all four grids and headings; the national row is shown only outside weather
			// mode.
			setInvisible(0, true, "");
		}
	}

	/**
	 * 根据areaType显示相应的ui
	 * 
	 * @param from
	 * @param level
	 */
	private void setDataByAreaType(boolean from, int level) {
		// from = true redraws pxzqh's siblings under their parent; from = false is the back step,
		// redrawing one level higher for the given level.
		int type = 0;
		AreaBean getBeanTmp = null;
		getDataByAreaTypeList = new ArrayList<AreaBean>();
		if (from) {
			// 向上找
			getDataByAreaTypeList = xzqhBeanHelper.queryAllXzqhByPcode(pxzqh
					.getAreaPCode());
		} else {

			// Level 1 loads nothing, so the empty list skips the redraw; level 2 returns to the
			// top grids via setOneLevel.
			switch (level) {
			case 1:

				break;

			case 2:

				setOneLevel();
				currentLevel = 1;
				break;
			// Trace for level 3: bean is pxzqh's parent, the list becomes bean's siblings,
			// getBeanTmp becomes their shared parent, and its area type picks the grid that gets
			// the grandparent first and the siblings after it.
			case 3:
				AreaBean bean = xzqhBeanHelper.queryAllXzqhByAreaCode(pxzqh
						.getAreaPCode());
				getDataByAreaTypeList = xzqhBeanHelper
						.queryAllXzqhByPcode(bean.getAreaPCode());
				currentLevel = 2;

				getBeanTmp = xzqhBeanHelper
						.queryAllXzqhByAreaCode(getDataByAreaTypeList.get(0)
								.getAreaPCode());
				type = Integer.parseInt(getBeanTmp.getAreaType());
				break;

			default:
				break;
			}
		}

		// An empty sibling list leaves the grids as they are.
		if (getDataByAreaTypeList != null && getDataByAreaTypeList.size() > 0) {
			// type stays 0, sending the default branch, when whitchApp is 3 or when pxzqh already
			// has an area type; otherwise the first non-empty area type found climbing up to three
			// ancestors is used.
			if (from && whitchApp != 3) {
				if (pxzqh.getAreaType() == null || pxzqh.getAreaType().equals("")) {
					AreaBean getBean = xzqhBeanHelper
							.queryAllXzqhByAreaCode(pxzqh.getAreaPCode());// 获取第二级的父代码以求出自己的类型
					if (getBean.getAreaType() != null
							&& !getBean.getAreaType().equals("")) {
						type = Integer.parseInt(getBean.getAreaType());
					} else {
						AreaBean getBeanTop = xzqhBeanHelper
								.queryAllXzqhByAreaCode(getBean.getAreaPCode());// 获取第一级的父代码
						if (getBeanTop.getAreaType() != null
								&& !getBeanTop.getAreaType().equals("")) {
							type = Integer.parseInt(getBeanTop.getAreaType());
						} else {
							AreaBean getBeanTopT = xzqhBeanHelper
									.queryAllXzqhByAreaCode(getBeanTop
											.getAreaPCode());// 获取第零级的父代码
							type = Integer.parseInt(getBeanTopT.getAreaType());
						}
					}
				}

			}

			// The heading is pxzqh's own name unless its level is 2 or 3, where the province or
			// city name is used instead.
			String title = pxzqh.getAreaName();
			switch (pxzqh.getAreaLevel()) {
			case 1:
				break;
			case 2:

				if (function == 9 || whitchApp == 3) {

				} else {
					title = pxzqh.getAreaProvinceName();
				}

				break;
			case 3:
				if (flagForBack) {

					title = pxzqh.getAreaProvinceName();
					flagForBack = false;
				} else {
					title = pxzqh.getAreaCityName();

				}

				break;

			default:
				break;
			}

			// Cases 1 to 4 put the parent first and its children after, in the matching grid, and
			// hide the others.
			switch (type) {
			case 1:// 省
				if (from) {
					setProvinceData(xzqhBeanHelper
							.queryAllXzqhByAreaCode(pxzqh.getAreaPCode()));
				} else {
					setProvinceData(getBeanTmp);
				}

				setInvisible(1, false, title);
				break;
			case 2:// 市（直辖市）
				if (from) {
					setZxsData(xzqhBeanHelper.queryAllXzqhByAreaCode(pxzqh
							.getAreaPCode()));
				} else {
					setZxsData(getBeanTmp);
				}

				setInvisible(2, false, title);
				break;
			case 3:// 自治区
				if (from) {
					setZzqData(xzqhBeanHelper.queryAllXzqhByAreaCode(pxzqh
							.getAreaPCode()));
				} else {
					setZzqData(getBeanTmp);
				}

				setInvisible(3, false, title);
				break;
			case 4:// 特别行政区
				if (from) {
					setTbxzqData(xzqhBeanHelper.queryAllXzqhByAreaCode(pxzqh
							.getAreaPCode()));
				} else {
					setTbxzqData(getBeanTmp);
				}

				setInvisible(4, false, title);
				break;

			default:
				// The parent itself becomes the first item; for a level-1 parent, its short title
				// is the name cut before the first "省", "自治区" or "市", for example "广东省" gives
				// "广东", and a name with none of these gives an empty short title.
				xzqhclickAreaBean = pxzqh;
				// 判断上级的级别
				if (pxzqh.getAreaLevel() == 1) {
					int i = 0;
					String areaName = pxzqh.getAreaName();// 存放某一个级别的名字并分割
					if (areaName.contains("省")) {
						i = areaName.indexOf("省");
					} else if (areaName.contains("自治区")) {
						i = areaName.indexOf("自治区");
					} else if (areaName.contains("市")) {
						i = areaName.indexOf("市");
					}
					areaName = areaName.substring(0, i);
					xzqhclickAreaBean.setShortTitle(areaName.substring(0, i));// 设置上级的命名缩写
				}

				// The default branch always redraws into the province grid, whatever the real
				// type.
				provinceList.clear();
				gridViewprovince.setVisibility(View.VISIBLE);
				tv_provice.setVisibility(View.VISIBLE);
				findViewById(R.id.view_province).setVisibility(View.VISIBLE);
				tv_provice.setText(xzqhclickAreaBean.getAreaName());

				provinceList.add(xzqhclickAreaBean);
				for (int i = 0; i < getDataByAreaTypeList.size(); i++) {
					provinceList.add(getDataByAreaTypeList.get(i));

				}
				adapterprovince = new GridViewXzqhAdapter(
						XzqhActivityNewSdk.this, provinceList, false, 1);
				gridViewprovince.setAdapter(adapterprovince);
				// pxzqh becomes the last child, so a later query by pxzqh's parent code returns
				// this same child list.
				pxzqh = provinceList.get(provinceList.size() - 1);

				setInvisible(1, false, title);
				break;
			}
		}
	}

	/**
	 * 设置省的数据
	 * 
	 * @param bean
	 */
	private void setProvinceData(AreaBean bean) {
		// The parent bean goes first so tapping position 0 can confirm the parent; children from
		// getDataByAreaTypeList follow.
		provinceList.clear();
		gridViewprovince.setVisibility(View.VISIBLE);
		tv_provice.setVisibility(View.VISIBLE);
		findViewById(R.id.view_province).setVisibility(View.VISIBLE);
		gridViewzxs.setVisibility(View.GONE);
		gridViewzzq.setVisibility(View.GONE);
		gridViewtbxzq.setVisibility(View.GONE);

		provinceList.add(bean);
		for (int i = 0; i < getDataByAreaTypeList.size(); i++) {
			provinceList.add(getDataByAreaTypeList.get(i));

		}
		adapterprovince = new GridViewXzqhAdapter(XzqhActivityNewSdk.this,
				provinceList, false, 1);
		gridViewprovince.setAdapter(adapterprovince);
	}

	/**
	 * 设置直属市的数据
	 * 
	 * @param bean
	 */
	private void setZxsData(AreaBean bean) {

		// The municipality grid here gets an adapter of type 1, so a tap in it redraws through the
		// province branch; the same holds for the autonomous and special region versions.
		zxsList.clear();

		gridViewzxs.setVisibility(View.VISIBLE);
		tv_zxs.setVisibility(View.VISIBLE);
		findViewById(R.id.view_zxs).setVisibility(View.VISIBLE);
		gridViewzzq.setVisibility(View.GONE);
		gridViewtbxzq.setVisibility(View.GONE);
		gridViewprovince.setVisibility(View.GONE);
		// The heading comes from pxzqh's province name, not from the bean passed in.
		tv_zxs.setText(pxzqh.getAreaProvinceName());

		zxsList.add(bean);
		for (int i = 0; i < getDataByAreaTypeList.size(); i++) {
			zxsList.add(getDataByAreaTypeList.get(i));

		}
		adapterzxs = new GridViewXzqhAdapter(XzqhActivityNewSdk.this, zxsList,
				false, 1);
		gridViewzxs.setAdapter(adapterzxs);
	}

	/**
	 * 设置自治区的数据
	 * 
	 * @param bean
	 */
	private void setZzqData(AreaBean bean) {

		zzqList.clear();

		gridViewzzq.setVisibility(View.VISIBLE);
		tv_zzq.setVisibility(View.VISIBLE);
		findViewById(R.id.view_zzq).setVisibility(View.VISIBLE);
		tv_zzq.setText(pxzqh.getAreaProvinceName());

		zzqList.add(bean);
		for (int i = 0; i < getDataByAreaTypeList.size(); i++) {
			zzqList.add(getDataByAreaTypeList.get(i));

		}
		adapterzzq = new GridViewXzqhAdapter(XzqhActivityNewSdk.this, zzqList,
				false, 1);
		gridViewzzq.setAdapter(adapterzzq);
	}

	/**
	 * 设置特别行政区的数据
	 * 
	 * @param bean
	 */
	private void setTbxzqData(AreaBean bean) {

		tbxzqList.clear();

		// 设置特别行政区可见，默认不可见
		gridViewtbxzq.setVisibility(View.VISIBLE);
		tv_tbxzq.setVisibility(View.VISIBLE);
		findViewById(R.id.view_tbxzq).setVisibility(View.VISIBLE);
		gridViewzxs.setVisibility(View.GONE);
		gridViewzzq.setVisibility(View.GONE);
		gridViewprovince.setVisibility(View.GONE);
		tv_tbxzq.setText(pxzqh.getAreaProvinceName());

		tbxzqList.add(bean);
		for (int i = 0; i < getDataByAreaTypeList.size(); i++) {
			tbxzqList.add(getDataByAreaTypeList.get(i));

		}
		adaptertbxzq = new GridViewXzqhAdapter(XzqhActivityNewSdk.this,
				tbxzqList, false, 1);
		gridViewtbxzq.setAdapter(adaptertbxzq);
	}

	/**
	 * 点击后有标志
	 */
	private void setInvisible(int type, boolean flag, String title) {
		// Type 0 shows (flag true) or hides (flag false) every section; types 1 to 4 keep one grid
		// and set its heading to title, hiding the rest.
		switch (type) {
		case 0:// 全部显示
			if (flag) {
				gridViewzxs.setVisibility(View.VISIBLE);
				gridViewzzq.setVisibility(View.VISIBLE);
				gridViewtbxzq.setVisibility(View.VISIBLE);
				gridViewprovince.setVisibility(View.VISIBLE);

				tv_zxs.setVisibility(View.VISIBLE);
				tv_zzq.setVisibility(View.VISIBLE);
				tv_tbxzq.setVisibility(View.VISIBLE);
				tv_provice.setVisibility(View.VISIBLE);

				if (function != 10) {
					findViewById(R.id.Pname_national).setVisibility(
							View.VISIBLE);
					findViewById(R.id.view_national).setVisibility(
							View.VISIBLE);
				} else {
					findViewById(R.id.Pname_national).setVisibility(View.GONE);
					findViewById(R.id.view_national).setVisibility(View.GONE);
				}

				findViewById(R.id.view_zxs).setVisibility(View.VISIBLE);
				findViewById(R.id.view_zzq).setVisibility(View.VISIBLE);
				findViewById(R.id.view_tbxzq).setVisibility(View.VISIBLE);
				findViewById(R.id.view_province).setVisibility(View.VISIBLE);

			} else {
				// Hiding everything is used while the next data loads; the redraw then makes one
				// grid visible again.
				gridViewzxs.setVisibility(View.GONE);
				gridViewzzq.setVisibility(View.GONE);
				gridViewtbxzq.setVisibility(View.GONE);
				gridViewprovince.setVisibility(View.GONE);

				tv_zxs.setVisibility(View.GONE);
				tv_zzq.setVisibility(View.GONE);
				tv_tbxzq.setVisibility(View.GONE);
				tv_provice.setVisibility(View.GONE);

				findViewById(R.id.Pname_national).setVisibility(View.GONE);
				findViewById(R.id.view_national).setVisibility(View.GONE);

				findViewById(R.id.view_zxs).setVisibility(View.GONE);
				findViewById(R.id.view_zzq).setVisibility(View.GONE);
				findViewById(R.id.view_tbxzq).setVisibility(View.GONE);
				findViewById(R.id.view_province).setVisibility(View.GONE);
			}

			break;
		// The province grid's own visibility is left unchanged here; callers make it visible
		// before calling.
		case 1:// 省级
			gridViewzxs.setVisibility(View.GONE);
			gridViewzzq.setVisibility(View.GONE);
			gridViewtbxzq.setVisibility(View.GONE);

			tv_zxs.setVisibility(View.GONE);
			tv_zzq.setVisibility(View.GONE);
			tv_tbxzq.setVisibility(View.GONE);

			tv_provice.setText(title);

			findViewById(R.id.Pname_national).setVisibility(View.GONE);
			findViewById(R.id.view_national).setVisibility(View.GONE);
			findViewById(R.id.view_zxs).setVisibility(View.GONE);
			findViewById(R.id.view_zzq).setVisibility(View.GONE);
			findViewById(R.id.view_tbxzq).setVisibility(View.GONE);
			break;
		case 2:// 市级（直辖市）
			gridViewzzq.setVisibility(View.GONE);
			gridViewtbxzq.setVisibility(View.GONE);
			gridViewprovince.setVisibility(View.GONE);

			tv_zzq.setVisibility(View.GONE);
			tv_tbxzq.setVisibility(View.GONE);
			tv_provice.setVisibility(View.GONE);
			tv_zxs.setText(title);

			findViewById(R.id.Pname_national).setVisibility(View.GONE);
			findViewById(R.id.view_national).setVisibility(View.GONE);
			findViewById(R.id.view_zzq).setVisibility(View.GONE);
			findViewById(R.id.view_tbxzq).setVisibility(View.GONE);
			findViewById(R.id.view_province).setVisibility(View.GONE);
			break;
		case 3:// 自治区
			gridViewzxs.setVisibility(View.GONE);
			gridViewtbxzq.setVisibility(View.GONE);
			gridViewprovince.setVisibility(View.GONE);

			tv_zxs.setVisibility(View.GONE);
			tv_tbxzq.setVisibility(View.GONE);
			tv_provice.setVisibility(View.GONE);
			tv_zzq.setText(title);

			findViewById(R.id.Pname_national).setVisibility(View.GONE);
			findViewById(R.id.view_national).setVisibility(View.GONE);
			findViewById(R.id.view_zxs).setVisibility(View.GONE);
			findViewById(R.id.view_tbxzq).setVisibility(View.GONE);
			findViewById(R.id.view_province).setVisibility(View.GONE);
			break;
		case 4:// 特别行政区
			gridViewprovince.setVisibility(View.GONE);
			gridViewzxs.setVisibility(View.GONE);
			gridViewzzq.setVisibility(View.GONE);

			tv_zxs.setVisibility(View.GONE);
			tv_zzq.setVisibility(View.GONE);
			tv_provice.setVisibility(View.GONE);
			tv_tbxzq.setText(title);

			findViewById(R.id.Pname_national).setVisibility(View.GONE);
			findViewById(R.id.view_national).setVisibility(View.GONE);
			findViewById(R.id.view_zxs).setVisibility(View.GONE);
			findViewById(R.id.view_zzq).setVisibility(View.VISIBLE);
			findViewById(R.id.view_province).setVisibility(View.GONE);
			break;

		default:
			break;
		}
	}

	/**
	 * 区域选择器的适配器
	 */
	public class GridViewXzqhAdapter extends BaseAdapter {

		/**
		 * Grid adapter over one region list; each instance is rebuilt whenever its list changes,
		 * because its count is fixed when it is created.
		 */
		private Context mContext;

		private LayoutInflater inflater;

		/**
		 * One entry per item at construction; getCount reads this size, so items added to
		 * mDataList later are not shown until a new adapter is set.
		 */
		private Vector<Integer> mImageIds = new Vector<Integer>();

		private Vector<Boolean> mImage_bs = new Vector<Boolean>();

		private List<AreaBean> mDataList;

		private boolean multiChoose;

		private int lastPosition = -1;
		/**
		 * The grid number (1 to 4) copied into typeOther on tap.
		 */
		private int type;

		public GridViewXzqhAdapter(Context context, List<AreaBean> dataList,
				boolean isMulti, int type) {
			mContext = context;
			multiChoose = isMulti;
			inflater = LayoutInflater.from(context);
			mDataList = dataList;
			this.type = type;
			int i = 0;
			for (i = 0; i < mDataList.size(); i++) {
				mImageIds.add(Integer.valueOf(R.drawable.radiobtn_normal));
			}
			for (i = 0; i < mDataList.size(); i++) {
				mImage_bs.add(Boolean.valueOf(false));
			}
		}

		@Override
		public int getCount() {

			// Returns the size captured at construction, not mDataList.size().
			return mImageIds.size();
		}

		@Override
		public Object getItem(int position) {
			// Returns the position itself; click handling reads mDataList directly instead.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@SuppressLint("NewApi")
		public View getView(final int position, View convertView,
				ViewGroup parent) {

			GridViewXzqhViewHolder viewHolder = null;
			// Reuses the holder stored in the tag so recycled rows skip inflation and lookup.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.channel_item, null);

				viewHolder = new GridViewXzqhViewHolder();
				viewHolder.tv_moudle = (TextView) convertView
						.findViewById(R.id.text_item);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (GridViewXzqhViewHolder) convertView.getTag();
			}

			viewHolder.tv_moudle.setText(mDataList.get(position)
					.getShortTitle());

			// Highlights the row matching the starting region by short title and area level, only
			// while flag is set and outside function 9 or whitchApp 3.
			if (flag && pxzqh != null// 起过了行政区划的初始化
					&& pxzqh.getShortTitle().equals(
							mDataList.get(position).getShortTitle())// 点开的ShortTitle和数据库中的进行比较结果为相同时，这变换个背景
					&& pxzqh.getAreaLevel() == mDataList.get(position)
							.getAreaLevel() && function != 9 && whitchApp != 3) {
				viewHolder.tv_moudle.setBackground(getResources().getDrawable(
						R.drawable.arrow_normal_loc_back));
				viewHolder.tv_moudle.setTextColor(getResources().getColor(
						R.color.white));
			}
			convertView.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// Stores the tapped item for whichever redraw or confirm follows; an
					// out-of-range position is ignored and keeps the previous item.
					try {
						xzqhclickAreaBean = mDataList.get(position);
					} catch (Exception e) {
					}

					// In weather mode, taps at depth 0 or 1 drill down and deeper taps return the
					// city; at depth 0, if the "savecitydata" preference is "0", message 7
					// downloads city data first.
					if (function == 10) {
						if (levelForWeather < 2) {
							if (levelForWeather == 0) {
								if (sharePre.getPres("savecitydata").equals("0")) {// 表明最初没有城市数据，则下载数据库，
									handler.sendEmptyMessage(7);
								} else {
									getWeatherClickData();//点击直辖市，特别行政区，时使用
								}
							} else {
								getWeatherClickData();//点击直辖市，特别行政区，时使用
							}

						} else {
							comeBackToWearther();
						}
					} else {

						// The first tap clears flag, so adapters built later show no highlight.
						if (flag) {// 表示做过了区划初始化，现在更新数据时走的代码
							
							flag = false;
						}
						// Routes the task or handler redraw to this adapter's grid.
						typeOther = type;

						// getLevel 1, 2 and 3 record the short title as province, city and country
						// for doConfirm.
						switch (mDataList.get(position).getLevel()) {
 
						case 1:
							province = mDataList.get(position).getShortTitle();
							break;
						case 2:
							city = mDataList.get(position).getShortTitle();
							break;
						case 3:
							country = mDataList.get(position).getShortTitle();
							break;

						default:
							break;
						}
						
						if (!list.contains(mDataList.get(position)
								.getShortTitle())) {
							list.add(mDataList.get(position).getShortTitle()
									+ ",");
						}

						// Position 0 holds the prepended parent; tapping it confirms the parent
						// while the list's last item has an area level other than 1.
						if (position == 0// 如果点击了“找不到”后，而且data的最后一个数据的level类型不为1时，也就是说有其下一级时。
								&& mDataList.get(
										mDataList.size() - 1).getAreaLevel() != 1) {// 则返回当前级别
							xzqh = xzqhclickAreaBean;
							doConfirm();
						} else {

							// 至少需要通过1个点才能选到结果行政区划
							if (mDataList.get(position).getLevel() < 3) {

								// Items with getLevel below 3 drill down; deeper items are
								// confirmed directly.
								if (!levelNow) {
									// 非点选结果行政区划
									AreaBean xzqh = mDataList.get(position);

									// An item that has not reached the target level and is not
									// "全国" is drilled into: with no local children the task
									// fetches them, otherwise the handler redraws from the table.
									if (xzqh.getLevel() != level
											&& !xzqh.getAreaName().equals(
													"全国")) {
										if (xzqhBeanHelper
												.queryAllXzqhByPcode(
														xzqh.getAreaCode())
												.size() == 0) {
											GetDirectSubLevelXzqhTask task;
											task = new GetDirectSubLevelXzqhTask();
											task.execute(xzqh);
										} else {

											// what carries this adapter's type so the handler
											// fills the same grid.
											Message message = new Message();
											message.obj = xzqh;
											message.what = type;
											handler.sendMessage(message);

										}

									} else {
										// Reaching the target level, or tapping "全国", confirms the
										// item.
										XzqhActivityNewSdk.this.xzqh = xzqh;
										doConfirm();
									}
								} else {
									// 点选结果行政区划
									AreaBean xzqh = mDataList.get(position);
									// The item is recorded as the result first, so an empty child
									// list leads doConfirm to return it.
									XzqhActivityNewSdk.this.xzqh = xzqh;
									if (xzqhBeanHelper
											.queryAllXzqhByPcode(
													xzqh.getAreaCode()).size() == 0) {
										GetDirectSubLevelXzqhTask task;
										task = new GetDirectSubLevelXzqhTask();
										task.execute(xzqh);
									} else {

										Message message = new Message();
										message.obj = xzqh;
										message.what = type;
										handler.sendMessage(message);
									}

								}
							} else {
								xzqh = xzqhclickAreaBean;
								doConfirm();
							}

						}
						// This runs before the posted handler message or the task result, which
						// then make one grid visible again; after doConfirm it runs on a finishing
						// screen.
						setInvisible(0, false, "");
					}
				}
			});

			return convertView;
		}

		public class GridViewXzqhViewHolder {
			TextView tv_moudle;

			LinearLayout ll_gridview_item;
		}
	}

	/**
	 * 获取行政区划信息
	 */
	private class GetDirectSubLevelXzqhTask extends
			AsyncTask<AreaBean, Void, XzqhReturnObject> {
		/**
		 * Loading dialog shown in onPreExecute and dismissed in onPostExecute.
		 */
		SVProgressHUD pd = new SVProgressHUD(XzqhActivityNewSdk.this);

		@Override
		protected void onPreExecute() {
			pd.showWithStatus("加载中", true);
		}

		@Override
		protected XzqhReturnObject doInBackground(AreaBean... params) {
			// Collects success flag, data, parent and error so onPostExecute can redraw on the
			// main thread.
			XzqhReturnObject ro = new XzqhReturnObject();
			AreaBean xzqh = null;

			try {
				// The service proxy is created once, with 6000 passed to getManager; if creation
				// fails it stays null, the next call throws, and the catch below reports failure.
				if (service == null) {
					try {
						service = NaispWsContext
								.getContext(
										"http://area.example:9759/wsController/req")
								.getManager(IAreaService.class, 6000);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				// With more than one argument, the first one's parent is fetched by its parent
				// code and that parent's children are returned with it as pxzqh.
				if (params.length > 1) {

					xzqh = (AreaBean) params[0];

					com.cyvonia.bean.AreaBean bAreaBean = service
							.findByCode(xzqh.getAreaPCode());
					AreaBean p = UIUtil.switchBean(bAreaBean);

					ro.data = service.getChilds(p.getAreaCode());
					ro.pxzqh = p;
					ro.isSuccess = true;
				} else {
					// A null argument means a first load, so the root region from getRootTree
					// becomes the parent.
					if (params[0] == null) {
						com.cyvonia.bean.AreaBean bb = service.getRootTree();
						xzqh = UIUtil.switchBean(bb);
					} else {
						xzqh = (AreaBean) params[0];
					}

					// typeOther 0 replaces all four top-level lists from area types "1" to "4" and
					// leaves ro.data unset; onPostExecute then saves and binds them.
					if (typeOther == 0) {// 加载全部一级区划
						provinceList.clear();
						zxsList.clear();
						zzqList.clear();
						tbxzqList.clear();

						List<com.cyvonia.bean.AreaBean> provint = service
								.getAreaByType("1");
						List<com.cyvonia.bean.AreaBean> zxsLst = service
								.getAreaByType("2");
						List<com.cyvonia.bean.AreaBean> zzqLst = service
								.getAreaByType("3");
						List<com.cyvonia.bean.AreaBean> tbxqList = service
								.getAreaByType("4");

						provinceList = UIUtil.switchBeanList(provint);
						zxsList = UIUtil.switchBeanList(zxsLst);
						zzqList = UIUtil.switchBeanList(zzqLst);
						tbxzqList = UIUtil.switchBeanList(tbxqList);

					} else {
						// Any other typeOther fetches only the direct children of the parent.
						ro.data = service.getChilds(xzqh.getAreaCode());
					}

					ro.pxzqh = xzqh;
					ro.isSuccess = true;
				}

			} catch (UndeclaredThrowableException e) {
				// Either failure keeps the exception for onPostExecute; errorMsg only tells the
				// two kinds apart.
				ro.isSuccess = false;
				ro.exception = e;
				ro.errorMsg = "UndeclaredThrowableException异常";
				e.printStackTrace();
			} catch (Exception e) {
				ro.isSuccess = false;
				ro.exception = e;
				ro.errorMsg = "其他异常";
				e.printStackTrace();
			}

			return ro;
		}

		@Override
		protected void onPostExecute(XzqhReturnObject result) {
			try {
				// Dismiss errors are ignored so the redraw still runs.
				pd.dismiss();
			} catch (Exception e) {
			}
			if (result.isSuccess) {

				// pxzqh becomes the fetched parent before any branch, so an empty result sends
				// doConfirm to it when xzqh is null.
				pxzqh = result.pxzqh;
				// data holds an array of server beans; each one is converted with
				// UIUtil.switchBean before display and storage.
				com.cyvonia.bean.AreaBean[] res = (com.cyvonia.bean.AreaBean[]) result.data;

				List<AreaBean> getBeans = new ArrayList<AreaBean>();
				getBeans.clear();

				switch (typeOther) {
				case 0:

					// Stores the four lists in the local table so setOneLevel reads from the table
					// next time instead of the network.
					xzqhBeanHelper.addXzqhListData(provinceList);
					xzqhBeanHelper.addXzqhListData(zxsList);
					xzqhBeanHelper.addXzqhListData(zzqList);
					xzqhBeanHelper.addXzqhListData(tbxzqList);

					setZeroData();

					break;

				case 1:// 省

					// The tapped item goes first and its children follow; an empty or null result
					// means a leaf, so the selection is confirmed instead.
					if (res != null && res.length > 0) {
						provinceList.clear();
						gridViewprovince.setVisibility(View.VISIBLE);
						tv_provice.setVisibility(View.VISIBLE);
						findViewById(R.id.view_province).setVisibility(
								View.VISIBLE);
						tv_provice
								.setText(xzqhclickAreaBean.getAreaName());

						provinceList.add(xzqhclickAreaBean);
						for (int i = 0; i < res.length; i++) {
							provinceList.add(UIUtil.switchBean(res[i]));
							getBeans.add(UIUtil.switchBean(res[i]));
						}
						adapterprovince = new GridViewXzqhAdapter(
								XzqhActivityNewSdk.this, provinceList, false, 1);
						gridViewprovince.setAdapter(adapterprovince);
						// Saving the children lets the next tap on this region take the handler
						// path instead of the network.
						xzqhBeanHelper.addXzqhListData(getBeans);
						// As in setDataByAreaType, pxzqh becomes the last child, so back and
						// sibling queries use its parent code.
						pxzqh = provinceList.get(provinceList.size() - 1);

					} else {
						doConfirm();
					}

					break;

				case 2:// 直辖市

					if (res != null && res.length > 0) {
						zxsList.clear();

						gridViewzxs.setVisibility(View.VISIBLE);
						tv_zxs.setVisibility(View.VISIBLE);
						findViewById(R.id.view_zxs).setVisibility(View.VISIBLE);
						gridViewzxs.setVisibility(View.VISIBLE);
						zxsList.add(xzqhclickAreaBean);
						tv_zxs.setText(xzqhclickAreaBean
								.getAreaName());
						for (int i = 0; i < res.length; i++) {
							zxsList.add(UIUtil.switchBean(res[i]));
							getBeans.add(UIUtil.switchBean(res[i]));
						}
						adapterzxs = new GridViewXzqhAdapter(
								XzqhActivityNewSdk.this, zxsList, false, 2);
						gridViewzxs.setAdapter(adapterzxs);
						xzqhBeanHelper.addXzqhListData(getBeans);
						pxzqh = zxsList.get(zxsList.size() - 1);

					} else {
						doConfirm();
					}

					break;

				case 3:// 自治区
					if (res != null && res.length > 0) {
						zzqList.clear();

						gridViewzzq.setVisibility(View.VISIBLE);
						tv_zzq.setVisibility(View.VISIBLE);
						findViewById(R.id.view_zzq).setVisibility(View.VISIBLE);
						tv_zzq.setText(xzqhclickAreaBean.getAreaName());
						// 加上本身，为了用户下次方便访问
						zzqList.add(xzqhclickAreaBean);
						for (int i = 0; i < res.length; i++) {
							zzqList.add(UIUtil.switchBean(res[i]));
							getBeans.add(UIUtil.switchBean(res[i]));
						}
						adapterzzq = new GridViewXzqhAdapter(
								XzqhActivityNewSdk.this, zzqList, false, 3);
						gridViewzzq.setAdapter(adapterzzq);
						// 将本次查询到的信息扔到本地数据库中
						xzqhBeanHelper.addXzqhListData(getBeans);
						pxzqh = zzqList.get(zzqList.size() - 1);

					} else {
						doConfirm();
					}

					break;

				case 4:// 特别行政区

					if (res != null && res.length > 0) {
						tbxzqList.clear();

						gridViewtbxzq.setVisibility(View.VISIBLE);
						tv_tbxzq.setVisibility(View.VISIBLE);
						findViewById(R.id.view_tbxzq).setVisibility(
								View.VISIBLE);

						tv_tbxzq.setText(xzqhclickAreaBean.getAreaName());
						// 加上本身，为了用户下次方便访问
						tbxzqList.add(xzqhclickAreaBean);
						for (int i = 0; i < res.length; i++) {
							tbxzqList.add(UIUtil.switchBean(res[i]));
							getBeans.add(UIUtil.switchBean(res[i]));
						}
						adaptertbxzq = new GridViewXzqhAdapter(
								XzqhActivityNewSdk.this, tbxzqList, false, 4);
						gridViewtbxzq.setAdapter(adaptertbxzq);
						xzqhBeanHelper.addXzqhListData(getBeans);

						pxzqh = tbxzqList.get(tbxzqList.size() - 1);

					} else {
						doConfirm();
					}

					break;

				default:
					// Reached when typeOther is not 0 to 4, for example 9; it draws into the
					// province grid with titleStr as the heading.
					if (res != null && res.length > 0) {

						xzqhclickAreaBean = pxzqh;

						// 判断上级的级别
						if (pxzqh.getAreaLevel() == 1) {
							int i = 0;
							String areaName = pxzqh.getAreaName();// 存放某一个级别的名字并分割

							if (areaName.contains("省")) {
								i = areaName.indexOf("省");
							} else if (areaName.contains("自治区")) {
								i = areaName.indexOf("自治区");
							} else if (areaName.contains("市")) {
								i = areaName.indexOf("市");
							}
							areaName = areaName.substring(0, i);
							xzqhclickAreaBean
									.setShortTitle(areaName.substring(0, i));// 设置上级的命名缩写
						}

						provinceList.clear();
						gridViewprovince.setVisibility(View.VISIBLE);
						tv_provice.setVisibility(View.VISIBLE);
						findViewById(R.id.view_province).setVisibility(
								View.VISIBLE);
						tv_provice
								.setText(xzqhclickAreaBean.getAreaName());
						provinceList.add(xzqhclickAreaBean);
						for (int i = 0; i < res.length; i++) {
							provinceList.add(UIUtil.switchBean(res[i]));
							getBeans.add(UIUtil.switchBean(res[i]));
						}
						adapterprovince = new GridViewXzqhAdapter(
								XzqhActivityNewSdk.this, provinceList, false, 1);
						gridViewprovince.setAdapter(adapterprovince);
						xzqhBeanHelper.addXzqhListData(getBeans);
						pxzqh = provinceList.get(provinceList.size() - 1);

						setInvisible(1, false, titleStr);
					} else {
						doConfirm();
					}

					break;
				}

				// Records the new depth for the back button; in the typeOther 0 case this is the
				// level of the root region.
				currentLevel = pxzqh.getAreaLevel();// 获取行政区划的级别

			} else {
				// Shows the exception message, or a generic retry message when it is empty.
				JqDialog.showMsg(
						XzqhActivityNewSdk.this,
						TextUtils
								.isEmpty(result.getException().getMessage()) ? "请求服务器失败，请重试"
								: result.getException().getMessage());
			}
		}
	}

	/**
	 * Adds an error text and the parent region to the data, isSuccess and exception fields this
	 * class reads from ReturnObject.
	 */
	public class XzqhReturnObject extends ReturnObject {
		public String errorMsg;
		public AreaBean pxzqh = null;
	}

	/**
	 * Runs on the main thread: cases 1 to 4 redraw one grid from the local table for the region in
	 * msg.obj, and 5 to 7 drive the weather city-data download.
	 */
	Handler handler = new Handler() {

		public void handleMessage(Message msg) {
			List<AreaBean> list = new ArrayList<AreaBean>();
			// Every message other than 7 must carry an AreaBean in obj; its children are loaded
			// from the table by its area code.
			if (msg.what != 7) {

				list = xzqhBeanHelper
						.queryAllXzqhByPcode(((AreaBean) msg.obj)
								.getAreaCode());
			}
			switch (msg.what) {
			// Same layout as the task's case 1, but from the local table; an empty child list
			// confirms the selection.
			case 1:
				if (list != null && list.size() > 0) {
					provinceList.clear();
					gridViewprovince.setVisibility(View.VISIBLE);
					tv_provice.setVisibility(View.VISIBLE);
					findViewById(R.id.view_province).setVisibility(View.VISIBLE);
					tv_provice.setText(xzqhclickAreaBean.getAreaName());
					provinceList.add(xzqhclickAreaBean);
					for (int i = 0; i < list.size(); i++) {
						provinceList.add(list.get(i));
					}
					adapterprovince = new GridViewXzqhAdapter(
							XzqhActivityNewSdk.this, provinceList, false, 1);
					gridViewprovince.setAdapter(adapterprovince);
					pxzqh = provinceList.get(provinceList.size() - 1);

				} else {
					doConfirm();
				}

				break;
			case 2:
				if (list != null && list.size() > 0) {
					zxsList.clear();

					gridViewzxs.setVisibility(View.VISIBLE);
					tv_zxs.setVisibility(View.VISIBLE);
					findViewById(R.id.view_zxs).setVisibility(View.VISIBLE);
					gridViewzxs.setVisibility(View.VISIBLE);
					// 放入返回的结果集
					zxsList.add(xzqhclickAreaBean);
					tv_zxs.setText(xzqhclickAreaBean.getAreaName());
					for (int i = 0; i < list.size(); i++) {
						zxsList.add(list.get(i));
					}
					adapterzxs = new GridViewXzqhAdapter(
							XzqhActivityNewSdk.this, zxsList, false, 2);
					gridViewzxs.setAdapter(adapterzxs);
					pxzqh = zxsList.get(zxsList.size() - 1);

				} else {
					doConfirm();
				}
				break;
			case 3:
				if (list != null && list.size() > 0) {
					zzqList.clear();
					gridViewzzq.setVisibility(View.VISIBLE);
					tv_zzq.setVisibility(View.VISIBLE);
					findViewById(R.id.view_zzq).setVisibility(View.VISIBLE);
					// 放入返回的结果集
					tv_zzq.setText(xzqhclickAreaBean.getAreaName());
					zzqList.add(xzqhclickAreaBean);
					for (int i = 0; i < list.size(); i++) {
						zzqList.add(list.get(i));
					}
					adapterzzq = new GridViewXzqhAdapter(
							XzqhActivityNewSdk.this, zzqList, false, 3);
					gridViewzzq.setAdapter(adapterzzq);
					pxzqh = zzqList.get(zzqList.size() - 1);

				} else {
					doConfirm();
				}

				break;
			case 4:
				if (list != null && list.size() > 0) {
					tbxzqList.clear();

					gridViewtbxzq.setVisibility(View.VISIBLE);
					tv_tbxzq.setVisibility(View.VISIBLE);
					findViewById(R.id.view_tbxzq).setVisibility(View.VISIBLE);
					// 放入返回的结果集
					tv_tbxzq.setText(xzqhclickAreaBean.getAreaName());
					tbxzqList.add(xzqhclickAreaBean);
					for (int i = 0; i < list.size(); i++) {
						tbxzqList.add(list.get(i));
					}
					adaptertbxzq = new GridViewXzqhAdapter(
							XzqhActivityNewSdk.this, tbxzqList, false, 4);
					gridViewtbxzq.setAdapter(adaptertbxzq);
					pxzqh = tbxzqList.get(tbxzqList.size() - 1);

				} else {
					doConfirm();
				}

				break;
			// Sent by SavaCitySuccessReceiver once city data is saved; it redraws the weather grid
			// for the last tapped item.
			case 5:
				getWeatherClickData();
				break;
			// Starts the City runnable again on a new thread when the saved-data flag is not yet
			// "1".
			case 6:
				new Thread(new City(XzqhActivityNewSdk.this)).start();
				break;
			// First weather tap without city data: hides all grids, shows pdWeath, and starts the
			// City download on a new thread.
			case 7:
				
				setInvisible(0, false, "");
				pdWeath = new SVProgressHUD(XzqhActivityNewSdk.this);
				pdWeath.showWithStatus("加载中",false);
				new Thread(new City(XzqhActivityNewSdk.this)).start();
				
				break;

			default:
				break;
			}

			// Only grid redraws (1 to 4 and unknown codes) update currentLevel from the new pxzqh.
			if (msg.what != 7 & msg.what != 6) {
				if (msg.what != 5) {
					currentLevel = pxzqh.getAreaLevel();
				}

			}
		}

	};

	/********************************
	 * 天气查询
	 **************************************/
	public class SavaCitySuccessReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			// "1" in the "savecitydata" preference means city data is in the local database, so
			// the grid is redrawn; otherwise the download is started again.
			if (sharePre.getPres("savecitydata").equals("1")) {// 下载过城市数据后执行的操作，通过本地数据库获取数据

				handler.sendEmptyMessage(5);
			} else {
				handler.sendEmptyMessage(6);
			}
		}
	}

	/**
	 * 获取天气点击的数据
	 */
	private void getWeatherClickData() {

		// Loads the next weather level for xzqhclickAreaBean from CityBeanHelper, raises
		// levelForWeather, and redraws the province grid only; indexTwo remembers the last city
		// row moved to the front.
		int indexTwo = -1;
		List<CityBean> municipalitiesCityList = new ArrayList<CityBean>();
		CityBean cityBean = new CityBean();

		String title = "";

		// This local dialog shadows the pdWeath field, so the receiver's dismiss does not reach
		// it.
		final SVProgressHUD pdWeath = new SVProgressHUD(XzqhActivityNewSdk.this);
		String name = sharePre.getPres("savecitydata");
		switch (levelForWeather) {
		// Depth 0 loads a province's cities, depth 1 loads a city's counties, and depth 2 loads
		// children the same way without reordering.
		case 0:
			// 当第一次点击省级标签的时候的显示
			if (sharePre.getPres("savecitydata").equals("0")) {
				pdWeath.showWithStatus("加载中", false);
				new Thread(new Runnable() {
					@Override
					public void run() {
						try {
							Thread.sleep(7000);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}

				}).start();

			}
			// Example: tapping 北京 sets the depth to 1, and the increment below makes it 2, so the
			// next tap returns; a province goes 0 to 1, then 1 to 2 on its city.
			if (name.equals("1")) {
				try {
					pdWeath.dismiss();
				} catch (Exception e) {
				}
				// 是直辖市，或者特别行政区
				if (xzqhclickAreaBean.getShortTitle().equals("北京")
						|| xzqhclickAreaBean.getShortTitle().equals("重庆")
						|| xzqhclickAreaBean.getShortTitle().equals("上海")
						|| xzqhclickAreaBean.getShortTitle().equals("天津")) {

					levelForWeather = 1;
					municipalitiesCityList = dbHelper
							.queryProvinceChildCityForZxS(xzqhclickAreaBean
									.getShortTitle());

				} else if (xzqhclickAreaBean.getShortTitle().equals("香港")
						|| xzqhclickAreaBean.getShortTitle().equals("澳门")) {// 查找特别行政区

					levelForWeather = 1;
					municipalitiesCityList = dbHelper
							.queryProvinceChildCityForTBXZQ(xzqhclickAreaBean
									.getShortTitle());
				} else {// 剩余的省份
					// Ordinary provinces keep depth 0 here, so one more level (their cities) is
					// shown before the return.
					municipalitiesCityList = dbHelper
							.queryProvinceChildCity(xzqhclickAreaBean
									.getShortTitle());
				}

				title = xzqhclickAreaBean.getShortTitle();

				// The province short title is recorded here for doConfirm and the weather result.
				province = xzqhclickAreaBean.getShortTitle();

			}

			break;
		case 1:

			// Children of the tapped city are queried within country "中国".
			cityBean.setCountryName("中国");
			cityBean.setCityName(xzqhclickAreaBean.getShortTitle());
			municipalitiesCityList = dbHelper.queryChildCity(cityBean);

			if (!municipalitiesCityList.isEmpty() && municipalitiesCityList.get(0) != null) {

				if (municipalitiesCityList != null) {

					// When the first row's county is not the tapped name, rows whose city equals
					// their county move to the front; for example [A(city X, county Y), B(X, X)]
					// becomes [B, A], and only the last such row is removed from its old place.
					if (!xzqhclickAreaBean.getShortTitle().equals(
							(municipalitiesCityList.get(0).getCountyName()))) {// 第一个
																				// 数据的城市名不等于县名，则重新排序，重排的条件是是否与按钮自身相等，相等的进行赋值
						// 市
						List<CityBean> temp = new ArrayList<CityBean>();
						for (int i = 0; i < municipalitiesCityList.size(); i++) {
							if (municipalitiesCityList
									.get(i)
									.getCityName()
									.equals(municipalitiesCityList.get(i)
											.getCountyName())) {
								temp.add(municipalitiesCityList.get(i));
								indexTwo = i;
							}
						}
						if (-1 != indexTwo) {
							municipalitiesCityList.remove(indexTwo);
						}

						temp.addAll(municipalitiesCityList);
						municipalitiesCityList = new ArrayList<CityBean>();
						municipalitiesCityList.addAll(temp);
						// 排序完毕

					}
					title = xzqhclickAreaBean.getShortTitle();
					city = xzqhclickAreaBean.getShortTitle();
				}
			} else {
				// No rows means the area is missing from the city database, so the screen closes
				// after the message.
				JqDialog.showMsg(XzqhActivityNewSdk.this, "获取地区失败");
				finish();
			}

			break;
		case 2:
			cityBean.setCountryName("中国");
			cityBean.setCityName(xzqhclickAreaBean.getShortTitle());
			municipalitiesCityList = dbHelper.queryChildCity(cityBean);
			title = xzqhclickAreaBean.getShortTitle();
			break;

		default:
			break;

		}
		// The increment happens for every depth, so each call advances the drill-down by one
		// level.
		levelForWeather += 1;

		// Converts the city rows to AreaBean at the new depth with the tapped short title as
		// parent, then replaces the province grid's contents.
		List<AreaBean> list = AllProvince.switchCityBeanToAreaBean(
				municipalitiesCityList, levelForWeather,
				xzqhclickAreaBean.getShortTitle());

		// Clears the list before setInvisible(1) so only the new rows are bound to the rebuilt
		// adapter.
		provinceList.clear();
		setInvisible(1, false, title);

		if (list!=null&&list.size()>0) {
			for (int i = 0; i < list.size(); i++) {
				provinceList.add(list.get(i));
			}
		}
		adapterprovince = new GridViewXzqhAdapter(XzqhActivityNewSdk.this,
				provinceList, false, 1);
		gridViewprovince.setAdapter(adapterprovince);
		

	}

	/**
	 * 返回数据到天气首页
	 */
	private void comeBackToWearther() {
		// Records the county, then returns the tapped city's code and name to FindWeatherActivity
		// with result code 2, adding it to the saved weather lists when it is new.
		country = xzqhclickAreaBean.getShortTitle();
		// 发送到天气选择行政区划的Activity界面里
		Intent data = new Intent();
		data.setClass(XzqhActivityNewSdk.this,
				FindWeatherActivity.class);
		// Code and name are sent as strings by concatenating them with "".
		data.putExtra("addCity", xzqhclickAreaBean.getAreaCode() + "");
		data.putExtra("addCityName", xzqhclickAreaBean.getShortTitle() + "");

		StringBuffer sBuffer = new StringBuffer();
		StringBuffer sBuffer2 = new StringBuffer();

		// An empty code list means nothing has been saved yet; this branch never runs the
		// duplicate check.
		if (sharePre.getPres("weatherCityCode").equals("")) {// 数据还没添加过

			// First entry example: code 101 gives "" + "," + "101" + "," = ",101,"; names are
			// stored the same way.
			sharePre.putPres("weatherCityCode", sBuffer.append(
					sharePre.getPres("weatherCityCode") + ","
							+ xzqhclickAreaBean.getAreaCode()).toString()
					+ ",");
			sharePre.putPres("weatherCityName", sBuffer2.append(
					sharePre.getPres("weatherCityName") + ","
							+ xzqhclickAreaBean.getShortTitle()).toString()
					+ ",");

			// The count is stored as text and raised by one, e.g. "2" becomes "3"; unset becomes "1".
			sharePre.putPres(
					"weatherCityNumber",
					sharePre.getPres("weatherCityNumber").equals("") ? "1"
							: Integer.parseInt(sharePre
									.getPres("weatherCityNumber")) + 1 + "");

			// Result code 2, not RESULT_OK, tells the caller that a city was added.
			setResult(2, data);
			finish();
		} else {

			// The duplicate check is a substring test on the stored comma-separated codes.
			if (!sharePre.getPres("weatherCityCode").toString()
					.contains(xzqhclickAreaBean.getAreaCode().toString())) {// 数据中没有此数据，则添加进去
				// Later entries append code and comma to the existing text; for example ",101,"
				// plus 202 gives ",101,202,".
				sharePre.putPres(
						"weatherCityCode",
						sBuffer.append(
								sharePre.getPres("weatherCityCode")
										+ xzqhclickAreaBean.getAreaCode())
								.toString() + ",");
				sharePre.putPres("weatherCityName",
						sBuffer2.append(
								sharePre.getPres("weatherCityName")
										+ xzqhclickAreaBean.getShortTitle())
								.toString()
								+ ",");

				sharePre.putPres(
						"weatherCityNumber",
						sharePre.getPres("weatherCityNumber").equals("") ? "1"
								: Integer.parseInt(sharePre
										.getPres("weatherCityNumber")) + 1 + "");

				setResult(2, data);

				finish();
			} else {
				// An already-saved city only shows a message and leaves the screen open.
				UIUtil.showMsg(XzqhActivityNewSdk.this, "该城市已添加");
			}

		}

	}


}
