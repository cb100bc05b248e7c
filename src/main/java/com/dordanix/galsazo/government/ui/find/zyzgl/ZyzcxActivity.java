/*
 * Looks up a work certificate by a number that the user types or fills in from a QR scan. On
 * submit the trimmed number must pass a local format check before a background task queries the
 * web service. The task opens ZyzlrActivity with the first matching record, or shows "not found"
 * or a network error. The clear button shows its image only while the field has text.
 */
package com.dordanix.galsazo.government.ui.find.zyzgl;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.cyvonia.galsazo.gmc.ws.client.NaispWsContextGmc;
import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.government.data.GovSharePreInterface;
import com.dordanix.galsazo.government.data.MyGApp;
import com.dordanix.galsazo.government.ui.GovBaseActivity;
import com.dordanix.galsazo.government.util.GovDateUtil;
import com.dordanix.galsazo.modulepackage.base.UIUtil;
import com.dordanix.galsazo.modulepackage.dialog_lib.loading_dialog.SVProgressHUD;
import com.dordanix.galsazo.modulepackage.scan_lib.MipcaActivityCapture;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;
import com.galsazo.gmc.njzyz.bean.GmcCrosslicensemangerBean;
import com.galsazo.gmc.njzyz.key.GmcCrosslicensemangerKey;
import com.galsazo.gmc.njzyz.service.GmcCrosslicensemangerServiceI;

import java.util.List;

public class ZyzcxActivity extends GovBaseActivity {

	@BindView(R.id.titleBar)
	TitleBar titleBar;

	@BindView(R.id.btnkqzhm)
	EditText btnkqzhm;

	@BindView(R.id.btnlr)
	RelativeLayout btnlr;

	@BindView(R.id.btnSubmit)
	Button btnSubmit;
	
	@BindView(R.id.btnScan)
	Button btnScan;//扫描作业证二维码
	
	@BindView(R.id.btnClose)
	Button btnClose;
	
	
	/**
	 * Set on submit before isLicenseAvailable runs, since that method reads this field and would
	 * fail on null.
	 */
	private String license;
	private Context context;
	private String title;
	GovSharePreInterface sharePre;
	/**
	 * Request code for the scanner; onActivityResult acts only on results carrying it.
	 */
	private  static final int STEP1=1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onPause() {
		super.onPause();
		StatService.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		StatService.onResume(this);
	}

	@Override
	public void initParms(Bundle parms) {
		ButterKnife.bind(this);
		context = this;
		myApp = (MyGApp) this.getApplication();
		title = getIntent().getStringExtra("title");
		sharePre=new GovSharePreInterface(this);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_zyzcx;
	}

	@Override
	public void initView() {
		titleBar.setTitle(title);
		titleBar.setLeftImage(R.drawable.title_back_blue);
		titleBar.setLeftButtonClick(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				ZyzcxActivity.this.finish();
				
			}
		});
		// Keeps the clear button in step with the field: its background is removed when the text
		// is empty and restored as soon as there is text, including text set by a scan.
		btnkqzhm.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
				if(TextUtils.isEmpty(s.toString()))
				{
					btnClose.setBackgroundResource(0);
				}else{
					btnClose.setBackgroundResource(R.drawable.btn_close);
				}
				
			}
		});
	}

	@Override
	public void initData() {
		
	}

	@OnClick({ R.id.btnSubmit, R.id.btnScan,R.id.btnClose })
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnSubmit:
			// validate rejects an empty field, which is prompted for here. The trimmed check below
			// prompts for input made entirely of spaces.
			if (!validate()) {
				UIUtil.showMsg(context, "请输入作业证号");
				return;
			}
			license = btnkqzhm.getText().toString().trim();
			
			if(TextUtils.isEmpty(license)){
				UIUtil.showMsg(context, "请输入作业证号");				
			}else{
				// The format check runs before any network call, so a badly formed number never
				// reaches the service.
				if(isLicenseAvailable())
				{
					new CheckCrossDistrictNumberTask(license)
					.execute();
				}else{
					
					UIUtil.showMsg(context, "作业证号格式错误");
				}
			}
			break;
		case R.id.btnScan:// 跳转至扫描二维码页面
			Intent intent = new Intent();
			intent.setClass(this, MipcaActivityCapture.class);
			intent.putExtra("title", "作业证查询");
			// Tells the scanner page what to show and which class started it; the scanned text
			// comes back under the "RESULT" extra.
			intent.putExtra("type",2);
			intent.putExtra("versionFlag", "M");
			intent.putExtra("clz", ZyzcxActivity.class);
			startActivityForResult(intent, STEP1);
			break;
		case R.id.btnClose:
			// Setting empty text also fires the watcher, which resets the background; the next
			// line sets the same result directly.
			btnkqzhm.setText("");
			btnClose.setBackgroundResource(0);
			break;
		}
		
	}
	
	class CheckCrossDistrictNumberTask extends
	AsyncTask<Void, Void, GmcCrosslicensemangerBean> {
		/**
		 * Created and shown in the constructor, so the task must be built on the UI thread, as it
		 * is in onClick.
		 */
		SVProgressHUD pd = new SVProgressHUD(context);
		String number;
		/**
		 * Written on the background thread and read in onPostExecute, which separates a network
		 * failure from a query that found nothing.
		 */
		boolean failed;

		public CheckCrossDistrictNumberTask(String number) {
			pd.showWithStatus("正在查询", true);
			this.number = number;

		}

		@Override
		protected GmcCrosslicensemangerBean doInBackground(Void... params) {

			GmcCrosslicensemangerBean crossDistrictNumber = null;
			try {
				
				// Any exception, including a network failure, is logged and marks the query as failed.
				// onPostExecute then shows a connection error instead of "作业证不存在".
				GmcCrosslicensemangerServiceI service = NaispWsContextGmc.getContext("http://ws.agri-service.example/WebService.do?request")
						.getManager(GmcCrosslicensemangerServiceI.class, 10 * 1000);
				
				GmcCrosslicensemangerKey mangerKey = new GmcCrosslicensemangerKey();
				mangerKey.setLicense(number);

				List<GmcCrosslicensemangerBean> list=service.queryCrossMangerByKey(mangerKey);
				// A null or empty list leaves the result null, which shows "作业证不存在". With several
				// matches, only the first is used.
				if (list!=null&&list.size()>0) {
					crossDistrictNumber=list.get(0);
				}
			} catch (Exception e) {
				e.printStackTrace();
				failed = true;
			}
			return crossDistrictNumber;
		}

		@Override
		protected void onPostExecute(GmcCrosslicensemangerBean result) {
			
			if (null != pd) {
				pd.dismiss();
			}
			if (failed) {
				UIUtil.showMsg(ZyzcxActivity.this, "网络连接失败，请稍后重试");
				return;
			}
			if (null != result) {
				Intent intent=new Intent();
				intent.setClass(ZyzcxActivity.this, ZyzlrActivity.class);
				// kqtype 3 and the found record are what the next page receives; it gets no other
				// data from here.
				intent.putExtra("kqtype", 3);
				intent.putExtra("gmcCrosslicensemangerBean", result);
				startActivity(intent);
			
				
			}else{
				
				UIUtil.showMsg(ZyzcxActivity.this, "作业证不存在");
			}
				
			
		}
	}
	/**
	 * Accepts exactly 10 characters whose first four parse as a year from 2000 up to the current
	 * year and whose remainder parses as an int. Example: "2015000123" gives year 2015, which is
	 * in range, and remainder "000123", which parses, so the result is true. "1999000123" fails
	 * the year range, and "2015ab0123" fails the number parse.
	 */
	private boolean isLicenseAvailable() {
		boolean flag=false;
		if(license.length()==10)
		{
			boolean typeFlag=false;
			boolean numberFlag=false;
			String year=license.substring(0, 4);
			int yearInt;
			try {
				yearInt=Integer.parseInt(year);
			} catch (NumberFormatException e) {
				return false;
			}
			// The current year from GovDateUtil is the upper bound, so numbers dated in a future
			// year are rejected.
			int y=Integer.parseInt(GovDateUtil.getYear());
			if(yearInt>=2000&&yearInt<=y)
			{
				typeFlag=true;
			}
			String number=license.replace(year, "");
			try {
				Integer.valueOf(number);
				numberFlag=true;
			} catch (Exception e) {
				numberFlag=false;
			}
			
			if(typeFlag&&numberFlag)
			{
				flag=true;
			}
			
		}
		
		return flag;
	}

	public boolean validate()
	{
		boolean flag=true;
		// Returns false when the view is unbound or holds no characters; text made only of spaces
		// still passes here.
		if(null==btnkqzhm||TextUtils.isEmpty(btnkqzhm.getText()))
		{
			flag=false;
		}
		return flag;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case STEP1:
			// Skipped when the scanner returns no intent; otherwise the scanned text replaces the
			// field and the user still has to press submit.
			if (null != data) {
				
				String code = data.getStringExtra("RESULT");
				btnkqzhm.setText(code);
			}
			break;

		default:
			break;
		}
	}
}
