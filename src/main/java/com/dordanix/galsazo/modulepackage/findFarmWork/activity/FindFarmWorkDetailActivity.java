/*
 * Shows a read-only detail view of one farm-work posting, whose bean is taken from the Intent
 * extras together with a "whitchApp" code. doinit reads the parameters, binds the views, sets up
 * the title, fills the fields and attaches listeners, in that order. Later steps need both the
 * bean and the bound views. The dial and navigation rows check login through the application
 * object before acting.
 */
package com.dordanix.galsazo.modulepackage.findFarmWork.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableRow;

import com.cyvonia.galsazo.emc.bean.messagePublish.EmcTaskWorkBean;
import com.dordanix.galsazo.modulepackage.MyApplication;
import com.dordanix.galsazo.modulepackage.R;
import com.dordanix.galsazo.modulepackage.base.UIUtil;
import com.dordanix.galsazo.modulepackage.dialog_lib.jq_dialog.JqDialog;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;

import java.text.SimpleDateFormat;

/**
 * 找农活详情
 * 
 */
public class FindFarmWorkDetailActivity extends Activity implements View.OnClickListener{
	private EmcTaskWorkBean bean;
	/**
	 * The value is 0 when the extra is absent; 1, 2 and 3 pick the back icon, and 2 also makes
	 * ll_guanzhu visible.
	 */
	private int whitchApp; //哪个App进入该界面
	private MyApplication app;
	private TitleBar titlebar;//标题栏
	
	private EditText et_crop_harvest;//农活--收，犁，打等
	private EditText et_crop_type;//农活所种作物种类--scwt
	private EditText et_crop_size;//农活种地面积--面积
	private EditText et_crop_price;//农活价格
	private EditText et_nj_count;//所需农机数量
	private EditText et_crop_time;//农活有效日期
	private EditText et_name;//农活联系人
	private EditText et_phone;//农活联系人联系方式
	private EditText et_address;//农活地点
	private EditText et_note;//农活备注
	
	/**
	 * ll_bohao and ll_daohang get this activity as their click listener; ll_guanzhu is only shown
	 * or left hidden.
	 */
	private LinearLayout ll_bohao,ll_daohang,ll_guanzhu;
	private TableRow tb_crop_type;//农活所种作物种类--外部种类
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.farmwork_info);
		doinit();
	}
	
	
	
	/**
	 * The order matters: initTitle uses whitchApp and ll_guanzhu, and initData uses bean and every
	 * field view, so initParam and initWidget must run first.
	 */
	private void doinit(){
		initParam();
		initWidget();
		initTitle();
		initData();
		initListener();
	}
	private void initParam(){
		app = (MyApplication)getApplication();
		Intent intent = getIntent();
		// Precondition: the launching Intent must carry the bean under "bean", because initData
		// dereferences it without a null check.
		bean = (EmcTaskWorkBean)intent.getExtras().get("bean");
		whitchApp = this.getIntent().getIntExtra("whitchApp", 0);
	}
	private void initWidget(){
		
		ll_bohao = (LinearLayout) findViewById(R.id.ll_bohao);
		ll_daohang = (LinearLayout) findViewById(R.id.ll_daohang);
		ll_guanzhu = (LinearLayout) findViewById(R.id.ll_guanzhu);
		et_crop_harvest = (EditText)findViewById(R.id.et_crop_harvest);
		et_crop_type = (EditText)findViewById(R.id.et_crop_type);
		et_crop_size = (EditText)findViewById(R.id.et_crop_size);
		et_crop_price = (EditText)findViewById(R.id.et_crop_price);
		et_nj_count = (EditText)findViewById(R.id.et_nj_count);
		et_crop_time = (EditText)findViewById(R.id.et_crop_time);
		et_name = (EditText)findViewById(R.id.et_name);
		et_phone = (EditText)findViewById(R.id.et_phone);
		et_address = (EditText)findViewById(R.id.et_address);
		et_note = (EditText)findViewById(R.id.et_note);
		tb_crop_type = (TableRow)findViewById(R.id.tb_crop_type);
	}
	private void initTitle(){
		// 设置标题栏
		titlebar = (TitleBar) findViewById(R.id.titlebar);
		titlebar.setTitle("找农活");
		titlebar.setLeftButtonClick(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				FindFarmWorkDetailActivity.this.finish();
			}

		});
		switch (whitchApp) {
		case 1:
			titlebar.setLeftImage(R.drawable.btn_orange_back);
			break;
		case 2:
			titlebar.setLeftImage(R.drawable.back_green);
			ll_guanzhu.setVisibility(View.VISIBLE);
			break;
		case 3:
			titlebar.setLeftImage(R.drawable.title_back_blue);
			break;

		default:
			break;
		}
	}
	private void initData(){
		et_crop_harvest.setText(bean.getNewsTypeBean().getName());
		// For these three work types the crop-type row is hidden. Other types show the work-type
		// name, an empty string when that name is null, or "-" when there is no work-type bean.
		if(bean.getNewsTypeBean().getName().equals("深松")||bean.getNewsTypeBean().getName().equals("机耕")
				||bean.getNewsTypeBean().getName().equals("灌溉")){
			 tb_crop_type.setVisibility(View.GONE);
		} else {
			if (bean.getWorkTypeBean() == null) {
				et_crop_type.setText("-");
			} else {
				et_crop_type.setText(bean.getWorkTypeBean().getName() == null ? ""
						: bean.getWorkTypeBean().getName());
			}
		}
		// Each number gets a unit suffix; for example, mus 20, price 150 and car count 2 show as
		// "20亩", "150元" and "2台".
		et_crop_size.setText(bean.getMus()+"亩");
		et_crop_price.setText(bean.getPrice()+"元");
		et_nj_count.setText(bean.getCarCount()+"台");
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd"); 
		// Shows the start and end dates as two yyyy-MM-dd strings joined by "~".
		et_crop_time.setText(sdf.format(bean.getStartDate()) + "~" + sdf.format(bean.getEndDate()));
		// With a unit, the field shows the unit, three spaces and then the contact name; without
		// one, it shows the contact name alone.
		if(bean.getUnit()==null){
			et_name.setText(bean.getContactor());
		}else{
			et_name.setText(bean.getUnit()+"   "+bean.getContactor());
		}
		if(bean.getContactMobileNumber()==null||bean.getContactMobileNumber().equals("")){
			et_phone.setText("-");
		}else{

			// Shows the number as transformed by UIUtil.replaceOfOther; if it throws, the field
			// keeps its layout text and the error is only printed.
			try {
				et_phone.setText(UIUtil.replaceOfOther(bean
						.getContactMobileNumber()));
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}
		et_address.setText(bean.getAddress());
		et_note.setText(bean.getComments());
	}
	private void initListener(){
		ll_bohao.setOnClickListener(this);
		ll_daohang.setOnClickListener(this);
	}



	@Override
	public void onClick(View view) {
		int id = view.getId();
		if(id==R.id.ll_bohao){
			if (app.isLogin() && bean!=null) {
				// Both the displayed text and the raw number from the bean are passed to the dial
				// helper.
				UIUtil.tryToDialForJm(FindFarmWorkDetailActivity.this, et_phone.getText().toString().trim(), bean.getContactMobileNumber());
			} else { // 未登录或无数据，提示先登录
				Intent loginIntent = new Intent();
				UIUtil.showMsg(FindFarmWorkDetailActivity.this,
						"请先登录", true);
			}
		}else if(id==R.id.ll_daohang){
			if(app.isLogin()){
				// A latitude or longitude of exactly 0 is treated as missing coordinates, and a
				// message is shown.
				if(bean.getLatitude()==0||bean.getLongitude()==0){
					JqDialog.showMsg(FindFarmWorkDetailActivity.this,
							"未获取到坐标信息");
				}
			}else{
				Intent loginIntent = new Intent();
				JqDialog.showMsg(FindFarmWorkDetailActivity.this, "请先登录");
			}
		}
		
	}
	
	
}
