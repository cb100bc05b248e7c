/*
 * Collects a notice's title, content, target areas and target roles, then publishes it through a
 * remote notice service. The area and object fields open picker screens with request codes 996 and
 * 995. onActivityResult stores the code and name strings each picker returns in fields, after
 * dropping their leading comma. Submitting checks the inputs and the connection, then
 * SubmitNoticeTask builds a GmcNewsNoticeBean from those fields plus the stored user and
 * preference values, and sends it off the UI thread. A successful send clears the form and the
 * stored selections.
 */
package com.dordanix.galsazo.government.ui.find.yjdd;

import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.cyvonia.galsazo.gmc.bean.dispatch.notice.GmcNewsNoticeBean;
import com.cyvonia.galsazo.gmc.service.dispatch.notice.GmcNewsNoticeServiceI;
import com.cyvonia.galsazo.gmc.ws.client.NaispWsContextGmc;
import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.government.bean.User;
import com.dordanix.galsazo.government.data.GovSharePreInterface;
import com.dordanix.galsazo.government.ui.GovBaseActivity;
import com.dordanix.galsazo.government.util.GovViewUtil;
import com.dordanix.galsazo.modulepackage.SysCheck_lib.check.ProgressDialogStyle;
import com.dordanix.galsazo.modulepackage.base.CheckStateInterface;
import com.dordanix.galsazo.modulepackage.base.UIUtil;
import com.dordanix.galsazo.modulepackage.dialog_lib.jq_dialog.JqDialog;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;

import java.util.Date;
import java.util.UUID;

public class AddNotificationActivity extends GovBaseActivity{

	private TitleBar mTitleBar;
	private EditText mTitle;
	private EditText mContent;
	private EditText mArea;
	private EditText mObj;
	private Button btnSubmit;
	private GovSharePreInterface sharePre;
	private User user;
	/**
	 * Area picker result with its leading comma removed; null until an area is chosen, and set
	 * back to null on a cancelled pick or after a successful send.
	 */
	private String areaCodes;
	private String areaNames;
	/**
	 * Object picker result, handled like areaCodes; initBean sends these as the notice's roles.
	 */
	private String objCodes;
	private String objNames;
	/**
	 * Form text copied on submit so that initBean can read it from the background thread.
	 */
	private String title;
	private String content;
	private String obj;

	
	public void onPause() {
		super.onPause();
    	StatService.onPause(this);
	}

	
	public void onResume() {
		super.onResume();
		StatService.onResume(this);
	}



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void initParms(Bundle parms) {
		mTitleBar = (TitleBar) $(R.id.titleBar);
		mTitle = (EditText) $(R.id.et_notice_title);
		mContent = (EditText) $(R.id.et_notice_content);
		mArea = (EditText) $(R.id.et_notice_area);
		mObj = (EditText) $(R.id.et_notice_object);
		btnSubmit = (Button) $(R.id.btn_submit);

		sharePre = new GovSharePreInterface(this);
		// initBean reads this user's role and area code, so the JSON must have been saved under
		// "userbean" earlier.
		String cUser = sharePre.getPres("userbean");
		user = new Gson().fromJson(cUser, User.class);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_add_notification;
	}

	@Override
	public void initView() {
		initTitleBar();
		initArea();
		initObj();
		// Only installs the submit button's listener; nothing is sent here.
		doSubmit();
	}

	//选择对象
	private void initObj() {
		mObj.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(AddNotificationActivity.this,ObjSelectActivity.class);
				// Request code 995 lets onActivityResult tell the object picker's reply apart from
				// the area picker's (996).
				startActivityForResult(intent,995);
			}
		});
	}

	private void doSubmit() {
		btnSubmit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				title = mTitle.getText().toString();
				content = mContent.getText().toString();
				obj = mObj.getText().toString();
				// Checks run in order and only the first failure is shown. The area is checked
				// through the stored fields, not the display text, while the object is checked
				// through its text field.
				if(TextUtils.isEmpty(title)){
					UIUtil.showMsg(AddNotificationActivity.this,"请输入标题");
				}else if(TextUtils.isEmpty(content)){
					UIUtil.showMsg(AddNotificationActivity.this,"请输入消息内容");
				}else if(areaCodes==null||areaNames==null){
					UIUtil.showMsg(AddNotificationActivity.this,"请选择发送区域");
				}else if(TextUtils.isEmpty(obj)){
					UIUtil.showMsg(AddNotificationActivity.this,"请选择发送对象");
				}else{
					// Checked before the task starts, so no loading dialog appears when offline.
					if(!CheckStateInterface.checkConnection(AddNotificationActivity.this)){
						JqDialog.showMsg(AddNotificationActivity.this,"网络连接出错啦");
						return;
					}
					new SubmitNoticeTask().execute();
				}	
			}
		});
		
	}

	@Override
	public void initData() {
		
	}


	//选择区域
	private void initArea() {
		mArea.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(AddNotificationActivity.this,AreaSelectActivity.class);
				startActivityForResult(intent,996);
			}
		});
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any result other than OK (for example the back key) clears the matching selection, so an
		// earlier choice is not kept.
		if(resultCode==RESULT_OK){
			if(requestCode==996){
				areaCodes = data.getStringExtra("areaCodes");
				areaNames = data.getStringExtra("areaNames");
				// Pickers return strings such as ",12,34"; dropping the first character leaves
				// "12,34".
				areaCodes = areaCodes.substring(1, areaCodes.length());
				areaNames = areaNames.substring(1, areaNames.length());
				mArea.setText(areaNames);
			}else if(requestCode==995){
				objCodes = data.getStringExtra("objCodes");
				objNames = data.getStringExtra("objNames");
				objCodes = objCodes.substring(1, objCodes.length());
				objNames = objNames.substring(1, objNames.length());
				mObj.setText(objNames);
			}
		}else if(requestCode==996){
			mArea.setText("");
			areaCodes = areaNames = null;
		}else if(requestCode==995){
			mObj.setText("");
			objCodes = objNames = null;
		}
	}

	private void initTitleBar() {
		// The right-hand "历史" action opens XxtzActivity.
		new GovViewUtil(this, mTitleBar).initTitleBar("新建", "历史", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(AddNotificationActivity.this,XxtzActivity.class));
			}
		});
	}
	
	
	//提交消息任务
	class SubmitNoticeTask extends AsyncTask<Void, Void, String>{
		/**
		 * Both are created in onPreExecute on the UI thread and then used by doInBackground and
		 * onPostExecute.
		 */
		Dialog pd = null;
		GmcNewsNoticeBean bean = null;
		@Override
		protected void onPreExecute() {
			pd = ProgressDialogStyle.createLoadingDialog(AddNotificationActivity.this,"发布中，请稍后");
			pd.show();
			bean = new GmcNewsNoticeBean();
		}

		@Override
		protected String doInBackground(Void... params) {
			String result = null;
			try {
				// Filling the bean inside the try means an error here also ends as a failure
				// message instead of a crash.
				initBean(bean);
				GmcNewsNoticeServiceI service = NaispWsContextGmc.getContext("http://service.example/WebService.do?request").getManager(GmcNewsNoticeServiceI.class,10000);
				service.savePushMsg(bean);
				result = "success";
			} catch (Exception e) {
				e.printStackTrace();
				// Uses the wrapped cause's message when there is one; any value other than
				// "success" is shown as a failure.
				result = e.getCause() != null ? e.getCause().getMessage() : e.getMessage();
			}
			return result;
		}

		@Override
		protected void onPostExecute(String result) {
			// The dialog is dismissed before either outcome is handled.
			pd.dismiss();
			if(result!="success"){
				UIUtil.showMsg(AddNotificationActivity.this,"发布失败");
			}else {
				UIUtil.showMsg(AddNotificationActivity.this, "发布成功", false);
				mTitle.setText("");
				mContent.setText("");
				mArea.setText("");
				mObj.setText("");
				// Clearing the stored picks means the next notice needs fresh selections before it
				// passes validation.
				areaCodes = areaNames = objCodes = objNames = null;
			}
		}
		
	}


	private void initBean(GmcNewsNoticeBean bean) {
		// For role code "2", the author name is the real name followed by a comma and the
		// employee's name; every other role uses the real name alone.
		if("2".equals(user.getRoleCode())){
			bean.setAddPersonName(user.getUserBean().getRealName()+","+user.getEmployeeBean().getEmpEname());
		}else{
			bean.setAddPersonName(user.getUserBean().getRealName());
		}
		bean.setAreaCode(Long.valueOf(user.getUserBean().getAreacode()));
		bean.setAreaNames(sharePre.getPres("orgAreaName"));
		bean.setAddPersonGuid(sharePre.getPres("guid"));
		// Each submission gets a new random id.
		bean.setGuid(UUID.randomUUID().toString());
		bean.setCoGuid(sharePre.getPres("empOrgid"));
		bean.setCoName(sharePre.getPres("orgName"));
		bean.setTitle(title);
		bean.setContent(content);
		bean.setAreaCodes(areaCodes);
		bean.setAreaCodeNames(areaNames);
		bean.setRoles(objCodes);
		bean.setRoleNames(objNames);
		bean.setCreateDate(new Date());
	}

}
