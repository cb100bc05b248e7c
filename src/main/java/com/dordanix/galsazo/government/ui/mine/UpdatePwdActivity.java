/*
 * Lets the user change their password. checkParams validates the three fields, then UpdatePwdTask
 * runs off the UI thread and sends the trimmed new password, the stored guid and the trimmed old
 * password to a remote user service. An empty reply counts as success and closes the screen
 * through handler. A non-empty reply is shown as the error text, and an exception shows a generic
 * failure message.
 */
package com.dordanix.galsazo.government.ui.mine;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.cyvonia.galsazo.gmc.service.system.user.GmcIUserService;
import com.cyvonia.galsazo.gmc.ws.client.NaispWsContextGmc;
import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.government.data.GovSharePreInterface;
import com.dordanix.galsazo.modulepackage.base.UIUtil;
import com.dordanix.galsazo.modulepackage.dialog_lib.loading_dialog.SVProgressHUD;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;

/** 
* 密码修改
*/
public class UpdatePwdActivity extends Activity {

	@BindView(R.id.titleBar)
	TitleBar titleBar;
	
	@BindView(R.id.formerpwd)
	EditText formerpwd;
	
	@BindView(R.id.newpwd)
	EditText newpwd;
	
	@BindView(R.id.newpwdOk)
	EditText newpwdOk;
	
	@BindView(R.id.btnSavePwd)
	Button btnSavePwd;
	/**
	* 新密码
	*/
	private String newpwdStr;
	/**
	 * 旧密码
	 */
	private String oldpwdStr;

	private GovSharePreInterface sharePre;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_update_pwd);
		ButterKnife.bind(this);
		
		titleBar.setLeftImage(R.drawable.title_back_blue);
		titleBar.setLeftButtonClick(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		initData();
	}

	private void initData() {
		sharePre = new GovSharePreInterface(this);
	}
	/**
	* 验证输入的参数
	* 
	* @return 错误提示，校验通过时为空串
	*/
	private String checkParams() {
		// Checks run in order and only the first failing one is reported; the confirmation is
		// compared untrimmed with the raw new password, while the earlier checks trim.
		String msg = "";
		if (TextUtils.isEmpty(formerpwd.getText().toString().trim())) {
			msg = "请输入原密码！";
		} else if (TextUtils.isEmpty(newpwd.getText().toString().trim())) {
			msg = "请输入新密码！";
		} else if (newpwd.getText().toString().trim().equals(formerpwd.getText().toString().trim())) {
			msg = "新密码与旧密码不能一样";
		} else if (TextUtils.isEmpty(newpwdOk.getText().toString())) {
			msg = "请再次输入新密码！";
		} else if (!newpwd.getText().toString().equals(newpwdOk.getText().toString())) {
			msg = "两次输入密码不一致！";
		}
		return msg;
	}
	
	@OnClick(R.id.btnSavePwd)
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnSavePwd:
			// Submission is skipped while UIUtil.isFastDoubleClick() returns true.
			if (!UIUtil.isFastDoubleClick()) {
				String msg = checkParams();
				if (!"".equals(msg)) {
					UIUtil.showMsg(this, msg);
					return;
				}

				// Stored before execute because doInBackground reads these fields rather than its
				// params.
				newpwdStr = newpwd.getText().toString().trim();
				oldpwdStr = formerpwd.getText().toString().trim();

				new UpdatePwdTask().execute();
			}
			break;
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		StatService.onPause(this); // 页面统计
	}

	@Override
	public void onResume() {
		super.onResume();
		StatService.onResume(this); // 页面统计
	}
	
	/**
	* 修改密码
	* 
	*/
	class UpdatePwdTask extends AsyncTask<String, Integer, String> {

		SVProgressHUD pd;

		boolean failed;

		@Override
		protected void onPreExecute() {
			pd = new SVProgressHUD(UpdatePwdActivity.this);
			pd.showWithStatus("正在提交", true);

		}

		@Override
		protected String doInBackground(String... params) {
			String result = null;
			try {
				GmcIUserService service = NaispWsContextGmc.getContext("http://ws.example/WebService.do?request").getManager(
						GmcIUserService.class, 6000);
				result = service.pwd(newpwdStr, sharePre.getPres("guid"), oldpwdStr);
			} catch (Exception e) {
				failed = true;
				e.printStackTrace();
			}
			return result;
		}

		@Override
		protected void onPostExecute(String result) {
			if (pd != null) {
				pd.dismiss();
			}
			// failed is tested first because an exception leaves result null, which would
			// otherwise read as success.
			if (failed) {
				UIUtil.showMsg(UpdatePwdActivity.this, "密码修改失败");
			} else if (TextUtils.isEmpty(result)) {
				UIUtil.showMsg(UpdatePwdActivity.this, "密码修改成功");
				Message msg = new Message();
				msg.what = 1;
				handler.sendMessage(msg);
			} else {
				UIUtil.showMsg(UpdatePwdActivity.this, result);
			}
		}

	}

	/**
	 * Handles only what == 1, which is sent after a successful change, by finishing the activity.
	 */
	Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == 1) {
				finish();
			}
		}
	};
}
