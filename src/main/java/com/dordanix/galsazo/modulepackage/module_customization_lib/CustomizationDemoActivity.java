/*
 * Shows the user's chosen channels and lets the user edit them in CustomizationMainActivity.
 * initData seeds two fixed name lists into ChannelManage, reads back the user and other channels
 * through the application's SQL helper, and prints the user channel names one per line. The button
 * starts the editor for a result with code 102. When it returns, onActivityResult re-reads and
 * reprints the user channels.
 */
package com.dordanix.galsazo.modulepackage.module_customization_lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dordanix.galsazo.modulepackage.MyApplication;
import com.dordanix.galsazo.modulepackage.R;
import com.dordanix.galsazo.modulepackage.module_customization_lib.bean.ChannelItem;
import com.dordanix.galsazo.modulepackage.module_customization_lib.bean.ChannelManage;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class CustomizationDemoActivity extends Activity implements View.OnClickListener{
	
	private TitleBar titlebar;
	private static  final String LOG_TAG = "CustomizationDemoActivity";
	
	private Button customization;
	private TextView module;
	private Activity ac;
	private static final int CUSTOMMANAGECODE = 102;
	
	ArrayList<ChannelItem> otherChannelList = new ArrayList<ChannelItem>();
	private List<String> otherCahnnels = new ArrayList<String>();
	ArrayList<ChannelItem> userChannelList = new ArrayList<ChannelItem>();
	private List<String> userChannels = new ArrayList<String>();;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_customization_demo);
		ac  = this;
		// initView must run first because initData writes into the module TextView that initView
		// looks up.
		initView();
		initData();
	}
	
	
	private void initData() {
		userChannels.add("北京");
		userChannels.add("上海");
		userChannels.add("深圳");
		userChannels.add("广州");
		otherCahnnels.add("河南");
		otherCahnnels.add("河北");
		otherCahnnels.add("四川");
		otherCahnnels.add("山西");
		// Both name lists are passed to ChannelManage before the reads below.
		ChannelManage.setChannels(userChannels, otherCahnnels);
		// The cast requires getUserChannel to return an ArrayList; any other List type throws
		// ClassCastException.
		userChannelList = (ArrayList<ChannelItem>)ChannelManage.getManage(MyApplication.getApp().getSQLHelper()).getUserChannel();
		otherChannelList = (ArrayList<ChannelItem>) ChannelManage.getManage(MyApplication.getApp().getSQLHelper()).getOtherChannel(); 
		
		// Each name is followed by a newline, so an empty channel list shows empty text.
		StringBuffer sb = new StringBuffer();
		for(int i =0;i<userChannelList.size();i++){
			sb.append(userChannelList.get(i).getName() + "\n");
		}
		module.setText(sb.toString());
	}


	private void initView(){
		this.titlebar = (TitleBar) findViewById(R.id.titlebar);
		this.titlebar.setTitle("模块定制Demo");
		this.titlebar.setLeftButtonClick(new View.OnClickListener() {
			public void onClick(View arg0) {
				CustomizationDemoActivity.this.ac.finish();
			}
		});
		customization = (Button)findViewById(R.id.customization);
		customization.setOnClickListener(this);
		module  = (TextView)findViewById(R.id.module);
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any result code is accepted; only a non-null data intent together with request code 102
		// triggers the reload.
		if(data != null ){
			if(requestCode == CUSTOMMANAGECODE){
				userChannelList = (ArrayList<ChannelItem>)ChannelManage.getManage(MyApplication.getApp().getSQLHelper()).getUserChannel();
				StringBuffer sb = new StringBuffer();
				for(int i =0;i<userChannelList.size();i++){
					sb.append(userChannelList.get(i).getName() + "\n");
				}
				module.setText(sb.toString());
			}
			
		}
	}


	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.customization){
			// Code 102 lets onActivityResult match the reply to this request.
			Intent intent = new Intent(ac, CustomizationMainActivity.class);
			startActivityForResult(intent, CUSTOMMANAGECODE );
		}
		
	}
}
