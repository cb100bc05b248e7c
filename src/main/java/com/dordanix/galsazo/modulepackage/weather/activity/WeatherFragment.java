/*
 * Shows a five-day forecast for one page, chosen by the position argument: page 0 follows the
 * device location through the Baidu location client, other pages use a city code stored in
 * preferences, and a forecast passed in the activity intent replaces both. Loading waits until the
 * views are bound and the page is visible; doinit then posts a message to the handler, which
 * either locates the device or starts a GetWeatherNewTaskNew fetch. Each fetched WeatherBean goes
 * into both the shared static weather and this page's pageWeather, and setUIData fills the today
 * panel and four day tiles from it. Tapping a tile copies that day into the top panel through
 * clickResult, and tapping the panel restores today. A failed location or missing network shows a
 * placeholder layout with a refresh icon.
 */
package com.dordanix.galsazo.modulepackage.weather.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.dordanix.galsazo.modulepackage.R;
import com.dordanix.galsazo.modulepackage.base.CheckStateInterface;
import com.dordanix.galsazo.modulepackage.base.OptsharepreInterface;
import com.dordanix.galsazo.modulepackage.base.UIUtil;
import com.dordanix.galsazo.modulepackage.dialog_lib.jq_dialog.JqDialog;
import com.dordanix.galsazo.modulepackage.dialog_lib.loading_dialog.SVProgressHUD;
import com.dordanix.galsazo.modulepackage.location.BaiduLocation;
import com.dordanix.galsazo.modulepackage.weather.bean.WeatherBean;
import com.dordanix.galsazo.modulepackage.weather.task.GetWeatherNewTaskNew;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class WeatherFragment extends Fragment {
	private View middlelayout;

	private TextView cityName,tv_tody_temp_all;
	private TextView tv_today_date, tv_today_xingqi,tv_today_cloud, tv_today_temp, tv_tody_yu,tv_torrow_time_three,tv_torrow_temp_three,tv_torrow_wenzi_three;
	private TextView img_todayafter_time,img_todayafter_temp,img_todayafter_wenzi,img_todayafter_time_four,img_todayafter_temp_four,img_todayafter_wenzi_four;
	private TextView tv_torrow_time, tv_torrow_wentzi, tv_torrow_temp;
	private ImageView img_today_picture, img_torrow_picture,img_torrow_picture_three, img_todayafter_picture,img_todayafter_picture_four;
	/**
	 * Date pattern used for every date label: month, day and the full weekday name in the default
	 * locale.
	 */
	public static final String YYYY_MM_DD_HH_MM = "MM月dd日 EEEE";

	/**
	 * Built once per instance in the constructor and reused for today's label and each later day.
	 */
	private SimpleDateFormat sdf;
	/**
	 * Static, so every instance of this fragment shares one forecast. Each successful fetch
	 * overwrites it. The tile and panel click handlers read this instance's pageWeather instead.
	 */
	public static WeatherBean weather;
	/**
	 * The forecast this page last received. Null until one arrives.
	 */
	private WeatherBean pageWeather;
	/**
	 * province and city come from the location result or from the intent's bean; code is the city
	 * code read from preferences for pages other than 0.
	 */
	private String province, city,code;
	private BitmapDrawable bd;
	/**
	 * Holds the location client so the listener stays attached to a reachable object while a
	 * location request is pending.
	 */
	private BaiduLocation bdLocationClient;
	private LinearLayout left_linear, right_linear;
	private LinearLayout left_linear_three, right_linear_four;
	/**
	 * locationTrue records whether the last location attempt succeeded, flag whether the activity
	 * intent supplied a ready forecast, and isPrepared whether onCreateView has bound every view
	 * that lazyLoad depends on.
	 */
	private boolean locationTrue, flag ,isPrepared;
	/**
	 * Two preference helpers built on the same activity: share only records the location failure
	 * flag, and sharePre holds coordinates and the comma-separated city lists.
	 */
	private OptsharepreInterface sharePre,share;
	private RelativeLayout allLinearLayout;
	/**
	 * Page index taken from the fragment arguments; 0 selects the located city and any other value
	 * indexes the stored city lists.
	 */
	private int position;


	/**
	 * Puts the position in the arguments Bundle rather than a field, so the framework hands it
	 * back if the fragment is recreated; initParam reads it from there.
	 */
	public  static WeatherFragment newInstance(int position){
		WeatherFragment f = new WeatherFragment();
		Bundle b = new Bundle();
		b.putInt("position",position);
		f.setArguments(b);
		return f;
	}

	/**
	 * Fragments need a public no-argument constructor for recreation; it only prepares the date
	 * formatter.
	 */
	public WeatherFragment(){
		sdf = new SimpleDateFormat(YYYY_MM_DD_HH_MM);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}
	/**
	 * Binds every view first and sets isPrepared last, because lazyLoad may run doinit immediately
	 * and doinit writes to these views.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		share = new OptsharepreInterface(getActivity());
		// Inflated with no parent, so the root's layout parameters from the XML are not applied by
		// the inflater.
		View root = inflater.inflate(R.layout.wearth_show_activity_fragment_new_seven,null);
		sharePre = new OptsharepreInterface(getActivity());
		cityName = (TextView) root.findViewById(R.id.cityName);
		left_linear = (LinearLayout) root.findViewById(R.id.left_linear);
		right_linear = (LinearLayout) root.findViewById(R.id.right_linear);
		right_linear_four = (LinearLayout) root
				.findViewById(R.id.right_linear_four);
		left_linear_three = (LinearLayout) root
				.findViewById(R.id.left_linear_three);
		img_today_picture = (ImageView) root
				.findViewById(R.id.img_today_picture);
		img_torrow_picture = (ImageView) root
				.findViewById(R.id.img_torrow_picture);
		img_todayafter_picture = (ImageView) root
				.findViewById(R.id.img_todayafter_picture);
		tv_today_date = (TextView) root.findViewById(R.id.tv_today_date);
		tv_tody_temp_all = (TextView) root.findViewById(R.id.tv_tody_temp_all);
		tv_today_temp = (TextView) root.findViewById(R.id.tv_today_temp);
		tv_tody_yu = (TextView) root.findViewById(R.id.tv_tody_yu);
		tv_today_cloud = (TextView) root.findViewById(R.id.tv_today_cloud);
		tv_today_xingqi = (TextView) root.findViewById(R.id.tv_today_xingqi);
		tv_torrow_time = (TextView) root.findViewById(R.id.tv_torrow_time);
		tv_torrow_wentzi = (TextView) root.findViewById(R.id.tv_torrow_wentzi);
		tv_torrow_temp = (TextView) root.findViewById(R.id.tv_torrow_temp);
		tv_torrow_time_three = (TextView) root
				.findViewById(R.id.tv_torrow_time_three);
		tv_torrow_temp_three = (TextView) root
				.findViewById(R.id.tv_torrow_temp_three);
		tv_torrow_wenzi_three = (TextView) root
				.findViewById(R.id.tv_torrow_wentzi_three);
		img_torrow_picture_three = (ImageView) root
				.findViewById(R.id.img_torrow_picture_three);
		img_todayafter_time_four = (TextView) root
				.findViewById(R.id.img_todayafter_time_four);
		img_todayafter_temp_four = (TextView) root
				.findViewById(R.id.img_todayafter_temp_four);
		img_todayafter_wenzi_four = (TextView) root
				.findViewById(R.id.img_todayafter_wenzi_four);
		img_todayafter_picture_four = (ImageView) root
				.findViewById(R.id.img_todayafter_picture_four);
		img_todayafter_time = (TextView) root
				.findViewById(R.id.img_todayafter_time);
		img_todayafter_temp = (TextView) root
				.findViewById(R.id.img_todayafter_temp);
		img_todayafter_wenzi = (TextView) root
				.findViewById(R.id.img_todayafter_wenzi);
		allLinearLayout = (RelativeLayout) root
				.findViewById(R.id.allLinearLayout);

		// Marks the views ready; if the page was already made visible, this lazyLoad call starts
		// loading, otherwise setUserVisibleHint will.
		isPrepared = true;
		lazyLoad();
		return root;
	}


	/**
	 * Runs doinit only when the views exist and the page is visible, whichever of the two happens
	 * last. Each time the page becomes visible again with its views in place, the whole init runs
	 * again, including a new location request or fetch.
	 */
	private void lazyLoad() {
		if (isPrepared && isShowload) {
			doinit();
		}
	}

	/**
	 * Can be called before onCreateView; in that case lazyLoad does nothing yet and only
	 * isShowload is remembered for the later onCreateView call.
	 */
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (isVisibleToUser) {
			isShowload = true;
			lazyLoad();
		} else {
			isShowload = false;
		}
	}

	/**
	 * Picks the data source, attaches the tap handlers, then renders an intent-supplied forecast
	 * if there is one.
	 */
	private void doinit() {
		initParam();
		if (locationTrue) {
			initListeners();
		}else {
			// Pages other than 0 get their tap handlers at once. On page 0 the location is still
			// pending here, so its handlers are attached later by handler message 5 once the
			// location succeeds.
			if (position!=0){
				initListeners();
			}
		}
		// Renders only when flag is true; fetched forecasts are rendered by the fetch callbacks
		// instead.
		initUI();
	}

	/**
	 * When flag is true the intent must carry a WeatherBean under "WeatherBean", since initUI
	 * reads its province and city without a null check. That bean is stored in both forecast
	 * fields and drawn here and again by doinit.
	 */
	private void initParam() {
		flag = getActivity().getIntent().getBooleanExtra("flag",false);
		position = getArguments().getInt("position");
		if (flag) {
			weather = (WeatherBean) getActivity().getIntent().getSerializableExtra("WeatherBean");
			pageWeather = weather;
			initUI();
		} else {
			// Page 0 asks for the device location first (message 1); other pages fetch directly by
			// stored city code (message 2).
			if (position==0){
				this.handler.sendEmptyMessage(1);
			}else {
				this.handler.sendEmptyMessage(2);
			}
		}
	}

	/**
	 * Created with the default constructor, so it is bound to the looper of the thread that builds
	 * the fragment; the location callback posts here so view updates run on that thread.
	 */
	private Handler handler = new Handler(){
		public void handleMessage(Message msg) {
			switch (msg.what) {
				// Creates the progress indicator before locating, because both branches of
				// enableMyLocation call dismiss on it.
				case 1:
					pd = new SVProgressHUD(getActivity());
					enableMyLocation();
					break;
				case 2:
					getWeather(1,true);
					break;
				case 3:
					middlelayout.setBackgroundDrawable(bd);
					break;
				case 4:
					if (getResources().getDrawable(R.drawable.tqyb) != null) {
						middlelayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.tqyb));
					}
					break;
				// Location succeeded. The listener stores city and province in the message data;
				// province falls back to city when missing, for example a result carrying only a
				// city.
				case 5:
					locationTrue = true;
					initListeners();
					province = msg.getData().getString("province");
					city = msg.getData().getString("city");
					if (province == null) {
						province = city;
					}
					// With no city name nothing is fetched and the panel keeps whatever it showed
					// before.
					if (!TextUtils.isEmpty(city)) {
						getWeather(0,true);
					}
					break;
				// Placeholder state after a location or network failure: every forecast text shows
				// the no-data string, the default background is used, and only the date labels are
				// real.
				case 6:
					allLinearLayout.setBackgroundResource(R.drawable.weather_qingtian_bg);
					// 今天
					tv_today_temp.setText("暂无数据");
					tv_tody_yu.setText("暂无数据");
					tv_tody_temp_all.setText("暂无数据");
					tv_today_cloud.setText("暂无数据");
					// 明天
					tv_torrow_time.setText("暂无数据");
					tv_torrow_temp.setText("暂无数据");
					tv_torrow_wentzi.setText("暂无数据");
					// 后天
					img_todayafter_time.setText("暂无数据");
					img_todayafter_temp.setText("暂无数据");
					img_todayafter_wenzi.setText("暂无数据");
					//大后天
					tv_torrow_time_three.setText("暂无数据");
					tv_torrow_temp_three.setText("暂无数据");
					tv_torrow_wenzi_three.setText("暂无数据");

					img_todayafter_time_four.setText("暂无数据");
					img_todayafter_temp_four.setText("暂无数据");
					img_todayafter_wenzi_four.setText("暂无数据");

					// The date labels are computed from the current clock, so they still advance
					// correctly without a forecast; for example, on the 10th the three far tiles
					// read the 12th, 13th and 14th.
					Calendar calendar =   Calendar.getInstance();
					Date date = calendar.getTime();
					String week =  sdf.format(date);
					tv_today_date.setText(week);
					tv_today_xingqi.setText("");

					tv_torrow_time.setText("明天");
					// The first step skips tomorrow, which is labelled 明天. After that the calendar
					// moves forward one day per step, so each later label shows the next date.
					calendar.add(Calendar.DAY_OF_YEAR, 2);
					date = calendar.getTime();
					img_todayafter_time.setText(sdf.format(date));

					calendar.add(Calendar.DAY_OF_YEAR, 1);
					date = calendar.getTime();
					Date date1 = calendar.getTime();
					tv_torrow_time_three.setText(sdf.format(date1));

					calendar.add(Calendar.DAY_OF_YEAR, 1);
					 date = calendar.getTime();
					Date date11 = calendar.getTime();
					img_todayafter_time_four.setText(sdf.format(date11));

					// Turns the today icon into a refresh button that re-sends message 1,
					// repeating the whole locate-and-fetch path.
					img_today_picture.setBackgroundResource(R.drawable.weather_refresh);
					img_today_picture.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							handler.sendEmptyMessage(1);
						}
					});
					break;
				default:
					break;
			}
		};
	};

	/**
	 * The four tiles show days two to five in the top panel. Tapping the panel itself restores
	 * today. All of these read this page's forecast and do nothing until one has arrived.
	 */
	private void initListeners() {
		left_linear.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Clearing the bitmap first means the previous day's icon is not left showing if
				// the next image load throws.
				img_today_picture.setImageBitmap(null);
				clickResult(1);
			}
		});
		right_linear.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				img_today_picture.setImageBitmap(null);
				clickResult(2);

			}
		});
		left_linear_three.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				img_today_picture.setImageBitmap(null);
				clickResult(3);
			}
		});
		right_linear_four.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				img_today_picture.setImageBitmap(null);
				clickResult(4);

			}
		});
		// Restores today's values into the top panel, mirroring what setUIData shows for today.
		// Here a condition matching none of the four keywords gets the weatherother icon and the
		// default background.
		allLinearLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Reads the page's own copy, not the static weather, so another page's later fetch
				// cannot change what this panel restores.
				WeatherBean weather = pageWeather;
				if (getActivity()!=null && weather != null) {
				try {
					if (weather.getOneCloud().contains("晴")) {
						UIUtil.getBitmapForImgResourse(getActivity(),R.drawable.weatherqingtian, img_today_picture);
						allLinearLayout
								.setBackgroundResource(R.drawable.weather_qingtian_bg);
					} else if (weather.getOneCloud().contains("雨")) {
						UIUtil.getBitmapForImgResourse(getActivity(),R.drawable.weatheryu, img_today_picture);
						allLinearLayout
								.setBackgroundResource(R.drawable.weather_yue_bg);
					} else if (weather.getOneCloud().contains("雪")) {
						UIUtil.getBitmapForImgResourse(getActivity(),R.drawable.weatherxue, img_today_picture);
						allLinearLayout
								.setBackgroundResource(R.drawable.weather_xue_bg);
					} else if (weather.getOneCloud().contains("阴")) {
						UIUtil.getBitmapForImgResourse(getActivity(),R.drawable.weatherduoyun, img_today_picture);
						allLinearLayout
								.setBackgroundResource(R.drawable.weather_yin_bg);
					} else {
						allLinearLayout
								.setBackgroundResource(R.drawable.weather_qingtian_bg);
						UIUtil.getBitmapForImgResourse(getActivity(),R.drawable.weatherother, img_today_picture);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				// A two-part temperature such as "12/5" shows "12" in the large label and the full
				// "12/5" in the range label; text without a slash appears unchanged in both.
				String oneCelsius = weather.getOneCelsius();
				if (oneCelsius.contains("/")) {
					tv_today_temp.setText(oneCelsius.split("/")[0]);
				} else {
					tv_today_temp.setText(oneCelsius);
				}
				tv_tody_temp_all.setText(oneCelsius);
				tv_tody_yu
						.setText(weather.getOneCloud() == null ? "暂无数据"
								: weather.getOneCloud());
				tv_today_cloud
						.setText(weather.getOneWind() == null ? "暂无数据"
								: weather.getOneWind());

				// Tapping the panel always labels it with today's date, undoing the later date set
				// by a tile tap.
				Calendar calendar =   Calendar.getInstance();
				Date date = calendar.getTime();// 当前
				String week =  sdf.format(date);
				tv_today_date.setText(week);
				tv_today_xingqi.setText("");
				}
			}
		});
	}

	/**
	 * Acts only on the intent-supplied forecast; it sets the city header from the bean, which the
	 * fetch paths instead set in getWeather.
	 */
	private void initUI() {
		if (flag) {
			province = weather.getProCity();
			city = weather.getCity();
			cityName.setText(city);
			showUI(weather);
		}
	}

	/**
	 * A null forecast, such as a failed fetch on a stored-city page, leaves the current view
	 * untouched.
	 */
	private void showUI(WeatherBean weather) {
		if (weather != null) {
			setUIData(weather);
		}
	}

	/**
	 * Renders today into the top panel and the next four days into the tiles. Each condition
	 * string is matched against the same four keywords in order, and the first match picks the
	 * icon; the checks call contains directly, so each day's condition must be non-null.
	 */
	private void setUIData(WeatherBean weather) {
		if (getActivity()!=null) {
			// 今天
			if (weather.getOneCloud().contains("晴")) {
				try {
					UIUtil.getBitmapForImgResourse(getActivity(),R.drawable.weatherqingtian, img_today_picture);
				} catch (IOException e) {
					e.printStackTrace();
				}
			} else if (weather.getOneCloud().contains("雨")) {
				try {
					UIUtil.getBitmapForImgResourse(getActivity(),R.drawable.weatheryu, img_today_picture);
				} catch (IOException e) {
					e.printStackTrace();
				}
			} else if (weather.getOneCloud().contains("雪")) {
				try {
					UIUtil.getBitmapForImgResourse(getActivity(),R.drawable.weatherxue, img_today_picture);
				} catch (IOException e) {
					e.printStackTrace();
				}
			} else if (weather.getOneCloud().contains("阴")) {
				try {
					UIUtil.getBitmapForImgResourse(getActivity(),R.drawable.weatherduoyun, img_today_picture);
				} catch (IOException e) {
					e.printStackTrace();
				}
			} else {
				try {
					UIUtil.getBitmapForImgResourse(getActivity(),R.drawable.weatheryin, img_today_picture);
					allLinearLayout
							.setBackgroundResource(R.drawable.weather_yin_bg);
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			// Same slash split as the panel tap: "12/5" gives "12" and "12/5".
			String oneCelsius = weather.getOneCelsius();
			if (oneCelsius.contains("/")) {
				tv_today_temp.setText(oneCelsius.split("/")[0]);
			} else {
				tv_today_temp.setText(oneCelsius);
			}
			tv_tody_temp_all.setText(oneCelsius);
			tv_tody_yu
					.setText(weather.getOneCloud() == null ? "暂无数据"
							: weather.getOneCloud());
			tv_today_cloud
					.setText(weather.getOneWind() == null ? "暂无数据"
							: weather.getOneWind());

			// One Calendar is advanced a day at a time for each tile; the step to tomorrow
			// computes a date but sets no label, since tomorrow's tile keeps its own label.
			Calendar calendar =   Calendar.getInstance();
			Date date = calendar.getTime();// 当前
			String week =  sdf.format(date);
			tv_today_date.setText(week);
			tv_today_xingqi.setText("");

			// 明天
			calendar.add(Calendar.DAY_OF_YEAR, 1);
			date = calendar.getTime();

			tv_torrow_temp
					.setText(weather.getTwoCelsius() == null ? "暂无数据"
							: weather.getTwoCelsius());

			tv_torrow_wentzi
					.setText(weather.getTwoCloud() == null ? "暂无数据"
							: weather.getTwoCloud());
			// This background chain runs after the icon chain above, so it decides the final
			// background; when no keyword matches, the background set in the icon chain's else
			// branch is replaced by the default one here.
			if (weather.getOneCloud().contains("晴")) {
				allLinearLayout
						.setBackgroundResource(R.drawable.weather_qingtian_bg);
			} else if (weather.getOneCloud().contains("雨")) {
				allLinearLayout
						.setBackgroundResource(R.drawable.weather_yue_bg);
			} else if (weather.getOneCloud().contains("雪")) {
				allLinearLayout
						.setBackgroundResource(R.drawable.weather_xue_bg);
			} else if (weather.getOneCloud().contains("阴")) {
				allLinearLayout
						.setBackgroundResource(R.drawable.weather_yin_bg);
			} else {
				allLinearLayout
						.setBackgroundResource(R.drawable.weather_qingtian_bg);
			}
			// Second step: day after tomorrow; on the 10th this label shows the 12th.
			calendar.add(Calendar.DAY_OF_YEAR, 1);
			 date = calendar.getTime();
			img_todayafter_time.setText(sdf.format(date));
			img_todayafter_temp
					.setText(weather.getThreeCelsius() == null ? "暂无数据"
							: weather.getThreeCelsius());
			img_todayafter_wenzi
					.setText(weather.getThreeCloud() == null ? "暂无数据"
							: weather.getThreeCloud());

			// Tile icons for days two to five use weatherother when no keyword matches, unlike the
			// top panel's fallback.
			if (weather.getTwoCloud().contains("晴")) {
				// 明天 晴天
				img_torrow_picture.setBackgroundResource(R.drawable.weatherqingtian);
			} else if (weather.getTwoCloud().contains("雨")) {
				// 明天 雨
				img_torrow_picture.setBackgroundResource(R.drawable.weatheryu);
			} else if (weather.getTwoCloud().contains("雪")) {
				// 明天 雪
				img_torrow_picture.setBackgroundResource(R.drawable.weatherxue);
			} else if (weather.getTwoCloud().contains("阴")) {
				// 明天 阴
				img_torrow_picture.setBackgroundResource(R.drawable.weatherduoyun);
			} else {
				img_torrow_picture.setBackgroundResource(R.drawable.weatherother);
			}
			if (weather.getThreeCloud().contains("晴")) {
				// 后天 晴天
				img_todayafter_picture
						.setBackgroundResource(R.drawable.weatherqingtian);
			} else if (weather.getThreeCloud().contains("雨")) {
				// 后天 雨
				img_todayafter_picture
						.setBackgroundResource(R.drawable.weatheryu);
			} else if (weather.getThreeCloud().contains("雪")) {
				// 后天 雪
				img_todayafter_picture
						.setBackgroundResource(R.drawable.weatherxue);
			} else if (weather.getThreeCloud().contains("阴")) {
				// 后天 阴
				img_todayafter_picture
						.setBackgroundResource(R.drawable.weatherduoyun);
			} else {
				img_todayafter_picture
						.setBackgroundResource(R.drawable.weatherother);
			}

			// Third step: on the 10th this label shows the 13th.
			calendar.add(Calendar.DAY_OF_YEAR, 1);
			date = calendar.getTime();
			Date date1 = calendar.getTime();
			tv_torrow_time_three.setText(sdf.format(date1));

			tv_torrow_temp_three
					.setText(weather.getFourCelsius() == null ? "暂无数据"
							: weather.getFourCelsius());
			tv_torrow_wenzi_three
					.setText(weather.getFourCloud() == null ? "暂无数据"
							: weather.getFourCloud());

			if (weather.getFourCloud().contains("晴")) {
				img_torrow_picture_three
						.setBackgroundResource(R.drawable.weatherqingtian);
			} else if (weather.getFourCloud().contains("雨")) {
				img_torrow_picture_three.setBackgroundResource(R.drawable.weatheryu);
			} else if (weather.getFourCloud().contains("雪")) {
				img_torrow_picture_three.setBackgroundResource(R.drawable.weatherxue);
			} else if (weather.getFourCloud().contains("阴")) {
				img_torrow_picture_three.setBackgroundResource(R.drawable.weatherduoyun);
			} else {
				img_torrow_picture_three.setBackgroundResource(R.drawable.weatherother);
			}

			// Fourth step: on the 10th this label shows the 14th.
			calendar.add(Calendar.DAY_OF_YEAR, 1);
			date = calendar.getTime();
			Date date11 = calendar.getTime();
			img_todayafter_time_four.setText(sdf.format(date11));

			img_todayafter_temp_four
					.setText(weather.getFiveCelsius() == null ? "暂无数据"
							: weather.getFiveCelsius());
			img_todayafter_wenzi_four
					.setText(weather.getFiveCloud() == null ? "暂无数据"
							: weather.getFiveCloud());

			if (weather.getFiveCloud().contains("晴")) {
				img_todayafter_picture_four
						.setBackgroundResource(R.drawable.weatherqingtian);
			} else if (weather.getFiveCloud().contains("雨")) {
				img_todayafter_picture_four
						.setBackgroundResource(R.drawable.weatheryu);
			} else if (weather.getFiveCloud().contains("雪")) {
				img_todayafter_picture_four
						.setBackgroundResource(R.drawable.weatherxue);
			} else if (weather.getFiveCloud().contains("阴")) {
				img_todayafter_picture_four
						.setBackgroundResource(R.drawable.weatherduoyun);
			} else {
				img_todayafter_picture_four
						.setBackgroundResource(R.drawable.weatherother);
			}

		}
	}

	/**
	 * Downloads and decodes an image in the calling thread and returns null if the URL is
	 * malformed, the connection fails or the data cannot be decoded as an image; it blocks, so it
	 * must not run on the main thread.
	 */
	public Bitmap getHttpBitmap(String url) {
		URL myFileUrl = null;
		Bitmap bitmap = null;
		try {
			myFileUrl = new URL(url);
			URLConnection con = myFileUrl.openConnection();
			InputStream in = con.getInputStream();
			bitmap = BitmapFactory.decodeStream(in);
			in.close();
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return bitmap;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}


	/**
	 * Starts one location request when a connection is available; otherwise it goes straight to
	 * the placeholder state. Either way the progress indicator created by message 1 is dismissed.
	 */
	public void enableMyLocation() {
		new CheckStateInterface(getActivity());
		// checkConnection is called statically, so the instance created on the line above does not
		// affect the result.
		if(CheckStateInterface.checkConnection(getActivity())){
			bdLocationClient = new BaiduLocation(getActivity(), new BDLocationListener() {
				@Override
				public void onReceiveLocation(BDLocation location) {
					// The listener may run outside the handler's thread, so it only stores data
					// and posts a message; the handler does the view work.
					Message msg = new  Message();
					StringBuffer sb = new StringBuffer();
					// A null result or a server, network or criteria error counts as a failure.
					// "0" is stored under bddwSuccess and the placeholder layout is posted.
					if (location == null
							|| location.getLocType() == BDLocation.TypeServerError
							|| location.getLocType() == BDLocation.TypeNetWorkException
							|| location.getLocType() == BDLocation.TypeCriteriaException) {
						share.putPres("bddwSuccess","0");
						JqDialog.showMsg(getActivity(), "定位失败");
						locationTrue = false;
						handler.sendEmptyMessage(6);
					} else {
						// Coordinates are saved under two pairs of preference keys, as text, so
						// other readers of either pair see the latest fix.
						Double geoLat = location.getLatitude();
						Double geoLng = location.getLongitude();
						msg.getData().putString("city",location.getCity());
						msg.getData().putString("country",location.getCountry());
						msg.getData().putString("province",location.getProvince());
						sharePre.putPres("PREFERENCE_KEY_LATITUDE",geoLat+"");
						sharePre.putPres("PREFERENCE_KEY_LONGITUDE",geoLng+"");
						sharePre.putPres("nowLon",String.valueOf(location.getLongitude()));
						sharePre.putPres("nowLat",String.valueOf(location.getLatitude()));

						// Message 5 carries the names in its data Bundle; the handler reads city
						// and province from there, not from obj.
						msg.what = 5;
						msg.obj = sb.toString();
						if (handler != null) {
							handler.sendMessage(msg);
						}
					}
					// Dismissing can throw, for instance once the activity is gone; the empty
					// catch keeps the callback from failing after the location has already been
					// handled.
					try {
						pd.dismiss();
					} catch (Exception e) {

					}
				}
			});
		}else{
			// The placeholder message is posted before the toast-style message is shown, so the
			// user sees both the reset layout and the reason.
			try {
				pd.dismiss();
			} catch (Exception e) {

			}
			handler.sendEmptyMessage(6);
			JqDialog.showMsg(getActivity(), "请检查网络");
		}

	}

	public void disableMyLocation() {

	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * Created by handler message 1 and dismissed by enableMyLocation; null before the first
	 * location attempt.
	 */
	private SVProgressHUD pd = null;
	/**
	 * True while the page is the visible one, as last reported by setUserVisibleHint.
	 */
	private  boolean isShowload = false;

	/**
	 * Starts an asynchronous fetch and renders the result in its callback; the mode argument is
	 * not read. Both branches store a successful result in the static weather and in pageWeather,
	 * so tap handlers work only after this callback has run.
	 */
	private void getWeather(int mode, Boolean showDilag) {
		if (position!=0){
			// Both preference values are comma-separated lists indexed by page position, so they
			// must hold at least position + 1 entries; with codes "a,b,c" page 2 uses "c".
			code = sharePre.getPres("weatherCityCode").toString().split(",")[position];
			cityName.setText(sharePre.getPres("weatherCityName").toString().split(",")[position]);
			new GetWeatherNewTaskNew(getActivity(), showDilag ,code, new GetWeatherNewTaskNew.ReturnWeatherData() {
				@Override
				public void getWeatherData(WeatherBean getweather) {
					if (getweather != null) {
						weather = getweather;
						pageWeather = getweather;
					}
					// Called even with a null result; showUI ignores null, so a failed fetch
					// leaves the previous view.
					showUI(getweather);
				}
			}).execute();
		}else {
			cityName.setText(city);
			// Page 0 looks the weather up by the located province and city instead of a stored
			// code.
			new GetWeatherNewTaskNew(province, city, getActivity(), showDilag,new GetWeatherNewTaskNew.ReturnWeatherData() {
				@Override
				public void getWeatherData(WeatherBean getWeather) {
					if (getWeather != null) {
						weather = getWeather;
						pageWeather = getWeather;
						// Setting the city on the bean also changes the static weather, which is
						// the same object.
						weather.setCity(city);
						// Publishes the located forecast to FindWeatherActivity through its static
						// field, so that activity can read the current location's weather.
						FindWeatherActivity.lbsBean = weather;
						showUI(weather);
					} else {
						JqDialog.showMsg(getActivity(), "获取天气数据失败");
					}
				}
			}).execute();
		}
	}

	/**
	 * Formats epoch milliseconds as a full date and time in the device's default time zone; a new
	 * formatter per call keeps callers from sharing one instance.
	 */
	public static String convertToTime(long time) {
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date date = new Date(time);
		return df.format(date);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	/**
	 * Copies forecast day type + 1 into the top panel: type 1 is tomorrow, up to type 4 for the
	 * fifth day. Nothing happens before the page's first forecast arrives or after the fragment is
	 * detached.
	 */
	private void  clickResult(int type){
		WeatherBean weather = pageWeather;
		if (getActivity()!=null && weather != null){
			Calendar calendar =  Calendar.getInstance();
			Date date;
			String week;
			// Each case moves the calendar forward by its type, so the panel date matches the
			// tapped day; on the 10th, type 3 shows the 13th.
			switch (type) {
				// Tomorrow. When no keyword matches, the panel uses the weatheryin icon with the
				// overcast background, as in the other three cases.
				case 1:
					if (weather.getTwoCloud().contains("晴")) {
						try {
							UIUtil.getBitmapForImgResourse(getActivity(),R.drawable.weatherqingtian, img_today_picture);
							allLinearLayout.setBackgroundResource(R.drawable.weather_qingtian_bg);
						} catch (IOException e) {
							e.printStackTrace();
						}
					} else if (weather.getTwoCloud().contains("雨")) {
						try {
							UIUtil.getBitmapForImgResourse(getActivity(),R.drawable.weatheryu, img_today_picture);
							allLinearLayout.setBackgroundResource(R.drawable.weather_yue_bg);
						} catch (IOException e) {
							e.printStackTrace();
						}
					} else if (weather.getTwoCloud().contains("雪")) {
						try {
							UIUtil.getBitmapForImgResourse(getActivity(),R.drawable.weatherxue, img_today_picture);
							allLinearLayout.setBackgroundResource(R.drawable.weather_xue_bg);
						} catch (IOException e) {
							e.printStackTrace();
						}
					} else if (weather.getTwoCloud().contains("阴")) {
						try {
							UIUtil.getBitmapForImgResourse(getActivity(),R.drawable.weatherduoyun, img_today_picture);
							allLinearLayout.setBackgroundResource(R.drawable.weather_yin_bg);
						} catch (IOException e) {
							e.printStackTrace();
						}
					} else {
						try {
							UIUtil.getBitmapForImgResourse(getActivity(),R.drawable.weatheryin, img_today_picture);
							allLinearLayout.setBackgroundResource(R.drawable.weather_yin_bg);
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
					// Only this case sets the icon view visible; the other cases rely on its
					// current visibility.
					img_today_picture.setVisibility(View.VISIBLE);
					String oneCelsius = weather.getTwoCelsius();
					if (oneCelsius.contains("/")) {
						tv_today_temp.setText(oneCelsius.split("/")[0]);
					} else {
						tv_today_temp.setText(oneCelsius);
					}
					tv_tody_temp_all.setText(oneCelsius);
					tv_tody_yu.setText(weather.getTwoCloud() == null ? "暂无数据": weather.getTwoCloud());
					tv_today_cloud.setText(weather.getTwoWind() == null ? "暂无数据": weather.getTwoWind());

					// One day ahead of today.
					calendar.add(Calendar.DAY_OF_YEAR, 1);
					date = calendar.getTime();
					 week =  sdf.format(date);
					tv_today_date.setText(week);
					tv_today_xingqi.setText("");
					break;
				// Day after tomorrow. Only this case checks the condition for null, and then only
				// around the icon choice; the temperature below is read either way.
				case 2:
					String oneCelsiusThree;
					if (weather.getThreeCloud() != null) {
						if (weather.getThreeCloud().contains("晴")) {
							try {
								UIUtil.getBitmapForImgResourse(getActivity(),R.drawable.weatherqingtian, img_today_picture);
								allLinearLayout
										.setBackgroundResource(R.drawable.weather_qingtian_bg);
							} catch (IOException e) {
								e.printStackTrace();
							}
						} else if (weather.getThreeCloud().contains("雨")) {
							try {
								UIUtil.getBitmapForImgResourse(getActivity(),R.drawable.weatheryu, img_today_picture);
								allLinearLayout
										.setBackgroundResource(R.drawable.weather_yue_bg);
							} catch (IOException e) {
								e.printStackTrace();
							}
						} else if (weather.getThreeCloud().contains("雪")) {
							try {
								UIUtil.getBitmapForImgResourse(getActivity(),R.drawable.weatherxue, img_today_picture);
								allLinearLayout
										.setBackgroundResource(R.drawable.weather_xue_bg);
							} catch (IOException e) {
								e.printStackTrace();
							}
						} else if (weather.getThreeCloud().contains("阴")) {
							try {
								UIUtil.getBitmapForImgResourse(getActivity(),R.drawable.weatherduoyun, img_today_picture);
								allLinearLayout
										.setBackgroundResource(R.drawable.weather_yin_bg);
							} catch (IOException e) {
								e.printStackTrace();
							}
						} else {
							try {
								UIUtil.getBitmapForImgResourse(getActivity(),R.drawable.weatheryin, img_today_picture);
								allLinearLayout
										.setBackgroundResource(R.drawable.weather_yin_bg);
							} catch (IOException e) {
								e.printStackTrace();
							}
						}
					}
					// The temperature and labels are updated even when the condition was null,
					// with the no-data text in the condition label.
					oneCelsiusThree = weather.getThreeCelsius();
					if (oneCelsiusThree.contains("/")) {
						tv_today_temp.setText(oneCelsiusThree.split("/")[0]);
					} else {
						tv_today_temp.setText(oneCelsiusThree);
					}
					tv_tody_temp_all.setText(oneCelsiusThree);
					tv_tody_yu.setText(weather.getThreeCloud() == null ? "暂无数据"
							: weather.getThreeCloud());
					tv_today_cloud
							.setText(weather.getThreeWind() == null ? "暂无数据"
									: weather.getThreeWind());
					// Two days ahead: on the 10th the panel shows the 12th.
					calendar.add(Calendar.DAY_OF_YEAR, 2);
					date = calendar.getTime();
					date = calendar.getTime();
					String week2 =  sdf.format(date);
					tv_today_date.setText(week2);
					tv_today_xingqi.setText("");

					break;
				// Fourth forecast day, three days after today.
				case 3:
					if (weather.getFourCloud().contains("晴")) {
						try {
							UIUtil.getBitmapForImgResourse(getActivity(),R.drawable.weatherqingtian, img_today_picture);
							allLinearLayout
									.setBackgroundResource(R.drawable.weather_qingtian_bg);
						} catch (IOException e) {
							e.printStackTrace();
						}
					} else if (weather.getFourCloud().contains("雨")) {
						try {
							UIUtil.getBitmapForImgResourse(getActivity(),R.drawable.weatheryu, img_today_picture);
							allLinearLayout
									.setBackgroundResource(R.drawable.weather_yue_bg);
						} catch (IOException e) {
							e.printStackTrace();
						}
					} else if (weather.getFourCloud().contains("雪")) {
						try {
							UIUtil.getBitmapForImgResourse(getActivity(),R.drawable.weatherxue, img_today_picture);
							allLinearLayout
									.setBackgroundResource(R.drawable.weather_xue_bg);
						} catch (IOException e) {
							e.printStackTrace();
						}
					} else if (weather.getFourCloud().contains("阴")) {
						try {
							UIUtil.getBitmapForImgResourse(getActivity(),R.drawable.weatherduoyun, img_today_picture);
							allLinearLayout
									.setBackgroundResource(R.drawable.weather_yin_bg);
						} catch (IOException e) {
							e.printStackTrace();
						}
					} else {
						try {
							UIUtil.getBitmapForImgResourse(getActivity(),R.drawable.weatheryin, img_today_picture);
							allLinearLayout
									.setBackgroundResource(R.drawable.weather_yin_bg);
						} catch (IOException e) {
							e.printStackTrace();
						}
					}

					String oneCelsiusThreeFour = weather.getFourCelsius();
					if (oneCelsiusThreeFour.contains("/")) {
						tv_today_temp.setText(oneCelsiusThreeFour.split("/")[0]);
					} else {
						tv_today_temp.setText(oneCelsiusThreeFour);
					}
					tv_tody_temp_all.setText(oneCelsiusThreeFour);
					tv_tody_yu
							.setText(weather.getFourCloud() == null ? "暂无数据"
									: weather.getFourCloud());
					tv_today_cloud
							.setText(weather.getFourWind() == null ? "暂无数据"
									: weather.getFourWind());
					// Three days ahead: on the 10th the panel shows the 13th.
					calendar.add(Calendar.DAY_OF_YEAR, 3);
					date = calendar.getTime();
					date = calendar.getTime();
					 week =  sdf.format(date);
					tv_today_date.setText(week);
					tv_today_xingqi.setText("");
					break;
				// Fifth forecast day, four days after today.
				case 4:
					if (weather.getFiveCloud().contains("晴")) {
						try {
							UIUtil.getBitmapForImgResourse(getActivity(),R.drawable.weatherqingtian, img_today_picture);
							allLinearLayout
									.setBackgroundResource(R.drawable.weather_qingtian_bg);
						} catch (IOException e) {
							e.printStackTrace();
						}
					} else if (weather.getFiveCloud().contains("雨")) {
						try {
							UIUtil.getBitmapForImgResourse(getActivity(),R.drawable.weatheryu, img_today_picture);
							allLinearLayout
									.setBackgroundResource(R.drawable.weather_yue_bg);
						} catch (IOException e) {
							e.printStackTrace();
						}
					} else if (weather.getFiveCloud().contains("雪")) {
						try {
							UIUtil.getBitmapForImgResourse(getActivity(),R.drawable.weatherxue, img_today_picture);
							allLinearLayout
									.setBackgroundResource(R.drawable.weather_xue_bg);
						} catch (IOException e) {
							e.printStackTrace();
						}
					} else if (weather.getFiveCloud().contains("阴")) {
						try {
							UIUtil.getBitmapForImgResourse(getActivity(),R.drawable.weatherduoyun, img_today_picture);
							allLinearLayout
									.setBackgroundResource(R.drawable.weather_yin_bg);
						} catch (IOException e) {
							e.printStackTrace();
						}
					} else {
						try {
							UIUtil.getBitmapForImgResourse(getActivity(),R.drawable.weatheryin, img_today_picture);
							allLinearLayout
									.setBackgroundResource(R.drawable.weather_yin_bg);
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
					String oneCelsiusThreefive = weather.getFiveCelsius();
					if (oneCelsiusThreefive.contains("/")) {
						tv_today_temp.setText(oneCelsiusThreefive.split("/")[0]);
					} else {
						tv_today_temp.setText(oneCelsiusThreefive);
					}
					tv_tody_temp_all.setText(oneCelsiusThreefive);
					tv_tody_yu
							.setText(weather.getFiveCloud() == null ? "暂无数据"
									: weather.getFiveCloud());
					tv_today_cloud
							.setText(weather.getFiveWind() == null ? "暂无数据"
									: weather.getFiveWind());
					// Four days ahead: on the 10th the panel shows the 14th.
					calendar.add(Calendar.DAY_OF_YEAR, 4);
					date = calendar.getTime();
					date = calendar.getTime();
					 week =  sdf.format(date);
					tv_today_date.setText(week);
					tv_today_xingqi.setText("");
					break;

				default:
					break;
			}
		}
	}
}
