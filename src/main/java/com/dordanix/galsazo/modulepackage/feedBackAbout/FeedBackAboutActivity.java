/*
 * A feedback screen that collects text and submits it to a remote user-center service. On create,
 * views are bound first, and then platform code, mobile number and nickname are read from the
 * launching Intent. The platform code chooses the back icon and the save button background, and it
 * is set to 1 when missing or unknown. Tapping save with non-empty text starts an AsyncTask. The
 * task builds a feedback bean with device details, calls the service, and shows success or failure
 * on a HUD. Touches that reach the activity hide the soft keyboard.
 */
package com.dordanix.galsazo.modulepackage.feedBackAbout;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableLayout;

import client.NaispWsContext;

import com.cyvonia.bean.EmcFeedBackSysBean;
import com.cyvonia.galsazo.emc.service.emcuser.EmcUserCenterServiceI;
import com.dordanix.galsazo.modulepackage.R;
import com.dordanix.galsazo.modulepackage.dialog_lib.loading_dialog.SVProgressHUD;
import com.dordanix.galsazo.modulepackage.util.Config;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;

import java.util.Date;
import java.util.UUID;

/**
 * 反馈和关于
 * 
 */
public class FeedBackAboutActivity extends Activity implements View.OnClickListener {
	@SuppressWarnings("unused")
	private static final String LOG_TAG = FeedBackAboutActivity.class
			.getSimpleName();

	private TitleBar titleBar;
	private EditText editTextContent;
	private TableLayout infoTablay;
	private Button saveEdit; // 保存按钮
	private Activity ac;

	/**
	 * These values come from the launching Intent in initData and are copied into the feedback
	 * bean later, on the background thread.
	 */
	private String mMobileNumber;
	private String mNickname;
	/**
	 * After initData this is always 1, 2 or 3; a missing extra (-1) or any other value becomes 1,
	 * and it is sent as the bean's origin.
	 */
	private int mPlatformName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_feed_back_about);
		ac = this;

		// initView must run before initData, because initData styles titleBar and saveEdit, which
		// are null until they are bound.
		initView();
		initData();

	}

	private void initView() {
		this.titleBar = (TitleBar) this.findViewById(R.id.titleBar);
		this.editTextContent = (EditText) this
				.findViewById(R.id.editTextContent);
		this.infoTablay = (TableLayout) this.findViewById(R.id.info_tablay);
		this.saveEdit = (Button) this.findViewById(R.id.save_edit);
		this.saveEdit.setOnClickListener(this);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	private void initData() {
		titleBar.setTitle("意见反馈");

		titleBar.setLeftImage(R.drawable.title_back_blue);

		titleBar.setLeftButtonClick(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish();
			}

		});

		Intent intent = getIntent();
		// -1 marks a missing extra; for example, an Intent without platformName gets the orange
		// back icon, the green button and code 1.
		mPlatformName = intent.getIntExtra("platformName", -1);
		mMobileNumber = intent.getStringExtra("mobileNumber");
		mNickname = intent.getStringExtra("nickname");
		this.editTextContent.setHint(R.string.feedbackinfo);
		if (mPlatformName != -1) {
			// 1 普通农民版 2企业用户版 3调度版
			if (mPlatformName == 1) {
				this.titleBar.setLeftImage(R.drawable.title_back_organge);
				saveEdit.setBackground(ac.getResources().getDrawable(
						R.drawable.btn_bottom_big_green));
			} else if (mPlatformName == 2) {
				this.titleBar.setLeftImage(R.drawable.title_back_green);
				saveEdit.setBackground(ac.getResources().getDrawable(
						R.drawable.btn_bottom_big_green));
			} else if (mPlatformName == 3) {
				this.titleBar.setLeftImage(R.drawable.title_back_blue);
				saveEdit.setBackground(ac.getResources().getDrawable(
						R.drawable.btn_bottom_big_blue));
			} else {
				this.titleBar.setLeftImage(R.drawable.title_back_organge);
				saveEdit.setBackground(ac.getResources().getDrawable(
						R.drawable.btn_bottom_big_green));
				mPlatformName = 1;
			}
		} else {
			this.titleBar.setLeftImage(R.drawable.title_back_organge);
			saveEdit.setBackground(ac.getResources().getDrawable(
					R.drawable.btn_bottom_big_green));
			mPlatformName = 1;
		}
		// This listener replaces the one set at the top of the method; both finish the activity.
		titleBar.setLeftButtonClick(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				ac.finish();
			}

		});
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.save_edit) {
			String emailText = getContent();
			// Only truly empty text is rejected; text made only of spaces passes and is submitted.
			if (TextUtils.isEmpty(emailText)) {
				SVProgressHUD hud = new SVProgressHUD(ac);
				hud.showInfoWithStatus("请完善信息", false);
			} else {
				// A new task instance is created per tap, since an AsyncTask can be executed only
				// once.
				new SubmitInfoAsyncTask().execute();
			}
		}

	}

	/**
	 * 点击空白处的处理也放在这里
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		InputMethodManager mInputMethodManager = (InputMethodManager) this
				.getSystemService(Context.INPUT_METHOD_SERVICE);

		View currentFocus = getCurrentFocus();
		if (currentFocus == null) {
			return super.onTouchEvent(event);
		}
		// When a view holds focus, the return value is whether the keyboard was hidden, not the
		// superclass result.
		boolean isopen = mInputMethodManager
				.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
		return isopen;

	}

	/**
	 * Runs the submission off the UI thread. onPreExecute shows a progress HUD, doInBackground
	 * returns a status string, and onPostExecute dismisses the HUD and picks the success or error
	 * display by comparing that string.
	 */
	private class SubmitInfoAsyncTask extends AsyncTask<Void, Void, String> {
		SVProgressHUD svProgressHUD = null;

		@Override
		protected void onPreExecute() {
			// 弹出进度条

			svProgressHUD = new SVProgressHUD(ac);
			svProgressHUD.showWithStatus("保存中", false);

		}

		@Override
		protected String doInBackground(Void... arg0) {
			// The result stays the success text unless any exception replaces it with the failure
			// text; the exception can come from the service lookup, from building the bean or from
			// the remote call, and onPostExecute matches this exact string.
			String result = "反馈成功";
			try {
				EmcUserCenterServiceI service = NaispWsContext
						.getContext("http://service.example/WebService/request").getManager(
								EmcUserCenterServiceI.class,
								6000);
				EmcFeedBackSysBean param = new EmcFeedBackSysBean();
				param.setGuid(UUID.randomUUID().toString());
				param.setMobileNumber(mMobileNumber);
				param.setCreateDate(new Date());
				param.setComefrom(mPlatformName);
				param.setModel(android.os.Build.MODEL);
				// The text is read again here at send time, not taken from the value checked in
				// onClick.
				param.setMsg(getContent());
				// The version name is looked up for the installed package that matches the
				// platform code.
				if (mPlatformName == 1) {
					param.setVersion(Config.getVerName(ac,
							"com.dordanix.galsazo_normal"));
				} else if (mPlatformName == 2) {
					param.setVersion(Config.getVerName(ac,
							"com.dordanix.galsazo_enterprise"));
				} else if (mPlatformName == 3) {
					param.setVersion(Config.getVerName(ac,
							"com.cyvonia.njt_manager"));
				} else {
					param.setVersion(Config.getVerName(ac,
							"com.dordanix.galsazo_normal"));
				}
				param.setName(mNickname);
				param.setAndroidVer(android.os.Build.VERSION.RELEASE);
				param.setBrand(android.os.Build.BRAND);

				service.addFeedBackSys(param);
			} catch (Exception e) {
				result = "反馈失败";
				e.printStackTrace();

			}
			return result;
		}

		@Override
		protected void onPostExecute(String result) {
			if (svProgressHUD != null) {
				svProgressHUD.dismissImmediately();
			}
			// result is never null here, because doInBackground returns one of two non-empty
			// strings.
			if (!TextUtils.isEmpty(result.trim())) {
				if (result.equals("反馈成功")) {
					SVProgressHUD hud = new SVProgressHUD(ac);
					hud.showSuccessWithStatus(result, false);
					// The field is cleared only on success, so the text remains for a retry after
					// a failure.
					editTextContent.setText("");
				} else {
					SVProgressHUD hud = new SVProgressHUD(ac);
					hud.showErrorWithStatus(result, false);
				}

			}

		}
	}

	private String getContent() {
		return editTextContent.getText().toString();
	}
}
