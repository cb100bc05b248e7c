/*
 * Shows the "mine" screen for the signed-in user: name, duty and avatar come from shared
 * preferences, and onResume refreshes them so edits made on other screens appear on return. Taps
 * open account editing, the to-do list, the scanner, sharing or settings. The activity registers a
 * receiver for the "loginSuccess" broadcast and starts ShareSDK, and both are undone in onDestroy.
 */
package com.dordanix.galsazo.government.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.ShareSDK;

import com.baidu.mobstat.StatService;
import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.government.data.GovSharePreInterface;
import com.dordanix.galsazo.government.ui.mine.AccountInfoUpdateActivity;
import com.dordanix.galsazo.government.ui.mine.ToDoListActivity;
import com.dordanix.galsazo.government.ui.settings.AppSettingsActivity;
import com.dordanix.galsazo.government.util.ImageTools;
import com.dordanix.galsazo.modulepackage.base.BaseActivity;
import com.dordanix.galsazo.modulepackage.base.UIUtil;
import com.dordanix.galsazo.modulepackage.scan_lib.MipcaActivityCapture;
import com.dordanix.galsazo.modulepackage.share_lib.share.ShareSDKUtil;

/**
 * 我的功能
 */
public class MineActivity extends BaseActivity implements View.OnClickListener {
	@BindView(R.id.btnToDoList)
	RelativeLayout btnToDoList;
	@BindView(R.id.recordLayout)
	RelativeLayout recordLayout;
	@BindView(R.id.cleanBtn)
	RelativeLayout cleanBtn;
	@BindView(R.id.shareBtn)
	RelativeLayout shareBtn;//推荐给好友
	@BindView(R.id.settingBtnNew)
	RelativeLayout settingBtnNew;
	@BindView(R.id.nameTv)
	TextView nameTv;
	@BindView(R.id.phoneTv)
	TextView phoneTv;
	@BindView(R.id.HeadportraitIv)
	ImageView HeadportraitIv;
	@BindView(R.id.mine_ewm)
	ImageView mineEwm;
	@BindView(R.id.namelayout)
	LinearLayout namelayout;

	/**
	 * Created in initParms; setData and onResume rely on it already being set.
	 */
	protected GovSharePreInterface sharePre;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setData();
		// Registered here and unregistered in onDestroy, so the receiver lives as long as the
		// activity.
		registerBroadecast();
	}

	/**
	 * The receiver's onReceive has an empty body, so the broadcast currently triggers no update.
	 */
	private void registerBroadecast() {
		loginReceiver = new LoginSuccessReceiver();
		IntentFilter loginFilter = new IntentFilter();
		loginFilter.addAction("loginSuccess");
		registerReceiver(loginReceiver, loginFilter);
	}

	private void setData() {
		// Checks only that a user name is stored; the real name and "dutyName" shown may still be
		// null.
		if (sharePre.getPres("username") != null) {
			nameTv.setText(sharePre.getPres("realname"));
			phoneTv.setText(sharePre.getPres("dutyName"));
			phoneTv.setVisibility(View.VISIBLE);
		} else {
			phoneTv.setVisibility(View.GONE);
		}
	}

	@Override
	public void initParms(Bundle parms) {
		ButterKnife.bind(this);
		sharePre = new GovSharePreInterface(this);
		ShareSDK.initSDK(this); //调用ShareSDK的初始化
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_mine;
	}

	@Override
	public void initView() {
		initUI();
	}

	/**
	 * Cleared after unregistering so that a second onDestroy pass does not unregister it twice.
	 */
	private LoginSuccessReceiver loginReceiver;

	public class LoginSuccessReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
		}
	}


	@Override
	public void initData() {

	}

	private void initUI() {

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (loginReceiver != null) {
			unregisterReceiver(loginReceiver);
			loginReceiver = null;
		}
		// Pairs with the initSDK call in initParms.
		ShareSDK.stopSDK(this);   //调用ShareSDK的销毁方法
	}

	@OnClick({R.id.btnToDoList, R.id.recordLayout, R.id.cleanBtn, R.id.shareBtn, R.id.namelayout, R.id.settingBtnNew, R.id.mine_ewm, R.id.HeadportraitIv})
	@Override
	public void onClick(View view) {
		// Made up front for the cases that only set a class; the avatar, name and QR-code taps
		// replace it with an explicit intent.
		Intent intent = new Intent();
		switch (view.getId()) {
			case R.id.HeadportraitIv:
			case R.id.namelayout:
			case R.id.mine_ewm:
				intent = new Intent(this, AccountInfoUpdateActivity.class);
				startActivity(intent);
				break;
			case R.id.btnToDoList:
				intent.setClass(this, ToDoListActivity.class);
				startActivity(intent);
				break;
			case R.id.recordLayout:
				// Shows an "in development" message instead of opening a screen.
				UIUtil.showMsg(mContext, "该功能正在开发中。。。");
				break;
			case R.id.cleanBtn:
				// Opens the scanner and passes the version flag "M", a title and the stored user
				// guid as extras.
				intent.setClass(this, MipcaActivityCapture.class);
				intent.putExtra("versionFlag", "M");
				intent.putExtra("title", "扫一扫");
				intent.putExtra("guid", sharePre.getPres("guid"));
				startActivity(intent);
				break;
			case R.id.shareBtn:
				new ShareSDKUtil().shareMethod(this, sharePre.getPres("realname"), null, "M");
				break;
			case R.id.settingBtnNew:
				intent.setClass(this, AppSettingsActivity.class);
				startActivity(intent);
				break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloads the avatar and text on every return to the screen, which picks up changes saved
		// by the account screen.
		ImageTools.getImage(sharePre, HeadportraitIv);
		nameTv.setText(sharePre.getPres("realname"));
		phoneTv.setText(sharePre.getPres("dutyName"));
		StatService.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		StatService.onPause(this);
	}


}
