/*
 * Shows one contact's details, taken from a serialized bean in the launching Intent's "bean"
 * extra, with the "versionFlag" extra choosing blue ("M") or green ("E") styling. onCreate reads
 * both extras and a stored address-book version, then runs initTitle, initWidget, initListener,
 * initData and initUi in that order; the last three rely on views looked up in initWidget. Clicks
 * on the dial and SMS buttons use the stored phone and name, while the two action rows open other
 * activities and pass along the same bean.
 */
package com.dordanix.galsazo.modulepackage.contact_lib.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dordanix.galsazo.modulepackage.R;
import com.dordanix.galsazo.modulepackage.base.OptsharepreInterface;
import com.dordanix.galsazo.modulepackage.base.UIUtil;
import com.dordanix.galsazo.modulepackage.contact_lib.bean.ClzHolder;
import com.dordanix.galsazo.modulepackage.contact_lib.bean.ContactsBean;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 联系人信息
 */
public class ContactsInfoActivity extends Activity implements
		View.OnClickListener {

	/**
	 * Dial and SMS buttons; initUi swaps their icons to match the version flag.
	 */
	private ImageView ivBohao, ivSms;

	private ImageView ivAvatar;// 头像

	/**
	 * Copied from the bean's mobile in initData and read only by the dial and SMS branches of
	 * onClick.
	 */
	private String phone;// 传递过来的手机号

	private TitleBar titleBar;

	private ContactsBean contactsBean;

	private String name;// 联系人姓名

	private TextView tvName, tvPhone, tvOrg, tvDepart, tvPost, tvStation,
			tvAddress;

	private OptsharepreInterface optSharePre;

	/**
	 * Read from shared preferences under "txlVer"; the value "glytxl" makes initUi hide the
	 * organisation, department and post block.
	 */
	private String txlVer;// 通讯录版本标识

	private RelativeLayout rl_xzyyd;
	private RelativeLayout rl_xzzyd;
	private LinearLayout llOrgDepartEsc, lin_contact_operate;

	/**
	 * Replaced in onCreate by the "versionFlag" extra; "M" gives the blue theme with the action
	 * row hidden, "E" gives the green theme with the action row shown.
	 */
	private String VERSION_FLAG = "";

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.contact_info);

		// initData reads every displayed field from this bean, so the launching Intent is expected
		// to carry it under "bean".
		contactsBean = (ContactsBean) getIntent().getSerializableExtra("bean");
		VERSION_FLAG = getIntent().getStringExtra("versionFlag");// 传过来的
																	// 通讯录版本标识
		optSharePre = new OptsharepreInterface(this);
		txlVer = optSharePre.getPres("txlVer");

		// initWidget must run before the following steps, which all use its views; initUi runs
		// last, so its visibility choice for the action row replaces the GONE set in initData.
		initTitle();
		initWidget();
		initListener();
		initData();
		initUi();
	}

	/**
	 * Applies theming after the data is filled: picks label colour and button icons from the flag,
	 * and decides whether the action row and the organisation block are shown.
	 */
	private void initUi() {
		TextView tvMobileItem = findViewById(R.id.tv_mobile_item);
		TextView tvOrgItem = findViewById(R.id.tv_org_item);
		TextView tvDepartItem = findViewById(R.id.tv_depart_item);
		TextView tvPostItem = findViewById(R.id.tv_post_item);
		TextView tvStationItem = findViewById(R.id.tv_station_item);
		TextView tvAddressItem = findViewById(R.id.tv_address_item);

		int color = 0;
		if (VERSION_FLAG.equals("M")) {
			color = R.color.themeBlue;
			ivBohao.setImageResource(R.drawable.btn_phone_blue);
			ivSms.setImageResource(R.drawable.btn_message_blue);
			lin_contact_operate.setVisibility(View.GONE);
		} else if (VERSION_FLAG.equals("E")) {
			color = R.color.themeGreen;
			ivBohao.setImageResource(R.drawable.btn_phone_green);
			ivSms.setImageResource(R.drawable.btn_message_green);
			// For "E" this shows the action row again after initData hid it.
			lin_contact_operate.setVisibility(View.VISIBLE);
			rl_xzzyd.setOnClickListener(this);
			rl_xzyyd.setOnClickListener(this);
		}
		tvMobileItem.setTextColor(ContextCompat.getColor(this, color));
		tvOrgItem.setTextColor(ContextCompat.getColor(this, color));
		tvDepartItem.setTextColor(ContextCompat.getColor(this, color));
		tvPostItem.setTextColor(ContextCompat.getColor(this, color));
		tvStationItem.setTextColor(ContextCompat.getColor(this, color));
		tvAddressItem.setTextColor(ContextCompat.getColor(this, color));

		// Only the exact value "glytxl" hides the block; any other stored value shows it.
		if (txlVer.equals("glytxl")) {
			llOrgDepartEsc.setVisibility(View.GONE);
		} else {
			llOrgDepartEsc.setVisibility(View.VISIBLE);
		}

	}

	/**
	 * Loads the avatar and fills the text fields from the bean, and keeps the phone and name that
	 * onClick needs.
	 */
	private void initData() {

		String imagePath = contactsBean.getImagePath();
		// With no path, no load is started and the avatar keeps whatever image the layout gives
		// it.
		if (!TextUtils.isEmpty(imagePath)) {
			// The placeholder is shown both while loading and on failure; RGB_565 decodes at two
			// bytes per pixel, and the image is cached in memory and on disk.
			DisplayImageOptions options = new DisplayImageOptions.Builder()
					.showImageOnLoading(R.drawable.customer_photo)
					.showImageOnFail(R.drawable.customer_photo)
					.cacheInMemory(true).cacheOnDisk(true)
					.bitmapConfig(Bitmap.Config.RGB_565).build();

			ImageLoader.getInstance().displayImage(imagePath, ivAvatar, options);
		}

		tvName.setText(contactsBean.getName());
		tvPhone.setText(contactsBean.getMobile());
		// Only these five fields go through getAddressStr; name and mobile are shown as they are,
		// even when empty.
		tvOrg.setText(getAddressStr(contactsBean.getOrgName()));
		tvDepart.setText(getAddressStr(contactsBean.getDepartName()));
		tvPost.setText(getAddressStr(contactsBean.getPostName()));
		tvStation.setText(getAddressStr(contactsBean.getStationName()));
		tvAddress.setText(getAddressStr(contactsBean.getAddress()));

		phone = contactsBean.getMobile();
		name = contactsBean.getName();

		// Hidden here, but initUi runs afterwards and shows the row again when the flag is "E".
		lin_contact_operate.setVisibility(View.GONE);

	}

	/**
	 * Returns the placeholder text for null or "", otherwise the value itself; for example, an
	 * empty department name is shown as the placeholder.
	 */
	private String getAddressStr(String info) {
		return TextUtils.isEmpty(info) ? "暂无信息" : info;
	}

	/**
	 * 初始化控件
	 */
	private void initWidget() {

		tvName = (TextView) findViewById(R.id.tv_jobber_name);
		tvPhone = (TextView) findViewById(R.id.tv_jobber_phone);
		tvOrg = (TextView) findViewById(R.id.tv_jobber_org);
		tvDepart = (TextView) findViewById(R.id.tv_jobber_depart);
		tvPost = (TextView) findViewById(R.id.tv_jobber_post);
		tvStation = (TextView) findViewById(R.id.tv_jobber_station);
		tvAddress = (TextView) findViewById(R.id.tv_jobber_address);

		ivAvatar = (ImageView) findViewById(R.id.iv_avatar);
		ivBohao = (ImageView) findViewById(R.id.iv_phone); // 拨号按钮
		ivSms = (ImageView) findViewById(R.id.iv_message); // 短信按钮

		// The field rl_xzzyd is bound to R.id.rl_xjzyd and rl_xzyyd to R.id.rl_xjyyd; onClick
		// compares against these ids.
		rl_xzzyd = (RelativeLayout) findViewById(R.id.rl_xjzyd);
		rl_xzyyd = (RelativeLayout) findViewById(R.id.rl_xjyyd);

		llOrgDepartEsc = (LinearLayout) findViewById(R.id.ll_org_depart_post);
		lin_contact_operate = (LinearLayout) findViewById(R.id.lin_contact_operate);

	}

	/**
	 * 设置监听事件
	 */
	private void initListener() {
		ivBohao.setOnClickListener(this);
		ivSms.setOnClickListener(this);

		rl_xzzyd.setOnClickListener(this);
		rl_xzyyd.setOnClickListener(this);
	}

	/**
	 * 初始化标题
	 */
	private void initTitle() {

		titleBar = (TitleBar) findViewById(R.id.titleBar);

		titleBar.setTitle("联系人详情");
		// Only "M" swaps in the blue back arrow; other flags keep the title bar's default image.
		if (VERSION_FLAG.equals("M")) {
			titleBar.setLeftImage(R.drawable.title_back_blue);
		}
		// The left button only closes this screen.
		titleBar.setLeftButtonClick(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

	}

	@Override
	public void onClick(View v) {

		// Dispatches on the clicked view's id, so each listener set with this must be on a view
		// whose id is handled here.
		int id = v.getId();

		if (id == R.id.iv_phone) { // 拨号

			// UIUtil builds the dial prompt from the two text pieces around the number.
			UIUtil.tryToDial(this, phone, "正在为您接通", "，是否继续?");
		} else if (id == R.id.iv_message) { // 短信
			UIUtil.sendSmsUi(this, phone, name);

		} else if (id == R.id.rl_xjzyd) { // EA新建工作单
			// The target activity class is supplied by the ClzHolder singleton, and the whole
			// contact bean is passed under "contactsBean".
			Intent intent = new Intent(this, ClzHolder.getInstance()
					.getClz_WorkSheet());
			intent.putExtra("contactsBean", contactsBean);
			startActivity(intent);

		} else if (id == R.id.rl_xjyyd) { // EA新建预约单
			Intent intent = new Intent(this, ClzHolder.getInstance().getClz_Reserve());
			intent.putExtra("contactsBean", contactsBean);
			startActivity(intent);
		}
	}
}
