/*
 * Demonstrates a pull-to-refresh, load-more list: nine integers are shown in an XListView, and
 * each load-more page adds ten more. Both listener callbacks change the shared list and the page
 * counter j, then rebuild the adapter through initListview. Its onLoad step stops the spinners,
 * jumps to the new page and updates the footer.
 */
package com.dordanix.galsazo.modulepackage.list.demo;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.dordanix.galsazo.modulepackage.R;
import com.dordanix.galsazo.modulepackage.base.BaseActivity;
import com.dordanix.galsazo.modulepackage.list.XListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ListDemoActivity extends BaseActivity implements XListView.IXListViewListener{
	
	

	XListView xListView;
	
	List list = new ArrayList();
	ArrayAdapter arrayAdapter;
	/**
	 * Page counter: set to 1 on refresh and raised by each load-more; onLoad and onLoadMore derive
	 * positions and number ranges from it.
	 */
	int j = 1 ;
@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	
}

	@Override
	public void initParms(Bundle parms) {
		
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_list_demo;
	}
	private void initListview(){
		// A new adapter over the same list is built on every call, so additions appear after each
		// refresh or load-more.
		arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, list);
		xListView.setAdapter(arrayAdapter);
		onLoad();
	}
	@Override
	public void initView() {
		xListView  = (XListView) $(R.id.xListView);
		
		//显示数据
		initListview();
		
		xListView.setPullLoadEnable(true);//设置是否可以上拉加载
		xListView.setPullRefreshEnable(true);//设置是否可以下拉刷新
		xListView.setXListViewListener(this);//设置上拉、下拉监听
		xListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	
					@SuppressLint("NewApi")
					@Override
					public void onItemClick(AdapterView<?> arg0, View arg1,
							int arg2, long arg3) {
					}
				});
		
	}



	@Override
	public void initData() {
		//设置初始化加载数据
		for(int i = 1 ; i< 10 ; i++){
			// Adds 1 through 9, nine items, since the loop stops before 10.
			list.add(i);
		}
	}

	@Override
	public void onRefresh() {
		list.clear();//清空数据
		initData();//重新加载数据源
		// Reset before initListview so that onLoad selects position 0.
		j = 1;
		initListview();//重新刷新数据
		
	}

	@Override
	public void onLoadMore() {
		j ++;
		// With j now 2 this adds 10 to 19; the next call, with j at 3, adds 20 to 29.
		for(int i = (j -1)*10 ; i< j * 10  ; i++){
			list.add(i);
		}
		initListview();
	}

	/**
	 * 停止刷新并且显示分页数
	 */
	private void onLoad() {
		// Jumps to position (j - 1) * 10, e.g. 10 after the first load-more and 0 after a refresh.
		xListView.setSelection((j -1)*10); 
		xListView.stopRefresh();
		xListView.stopLoadMore();
		// SimpleDateFormat with no pattern formats the time in the default locale's pattern.
		xListView.setRefreshTime(new SimpleDateFormat().format(new Date(System.currentTimeMillis())));
		setFootHintText();//设置底部显示文字
	}
	
	
	/**
	 * 设置底部分页
	 *
	 **/
	public void setFootHintText(){
		
		xListView.setListFooteState(XListView.ListFooteState.noData);
		xListView.setListFooteState(XListView.ListFooteState.noMoreData);
		xListView.setListFooteState(XListView.ListFooteState.nomal);
		//显示无数据提示
		xListView.showNoData();
		
		
	}

	
}
