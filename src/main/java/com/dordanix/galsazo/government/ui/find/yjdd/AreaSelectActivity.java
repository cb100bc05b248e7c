/*
 * Shows a checkable tree of areas from which the user picks notice targets, and returns the
 * checked ones to the calling screen. initData builds a root node from the role code and
 * organisation area stored in preferences. It then fills in the root's children from the local
 * area table or, when that table has none, from the network through queryAreas. Tapping an
 * unexpanded leaf loads that node's children the same way. Each load appends to the shared mDatas
 * list and rebuilds the adapter over it. The title bar's "确定" action joins the checked nodes into
 * comma-prefixed code and name strings and finishes with RESULT_OK.
 */
package com.dordanix.galsazo.government.ui.find.yjdd;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mobstat.StatService;
import com.cyvonia.galsazo.gmc.bean.system.unit.GmcAreaBean;
import com.cyvonia.galsazo.gmc.util.JudgeAreaUtil;
import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.government.adapter.TreeViewAdapter;
import com.dordanix.galsazo.government.bean.NodeBean;
import com.dordanix.galsazo.government.data.GovSharePreInterface;
import com.dordanix.galsazo.government.db.bean.AreaStoreBean;
import com.dordanix.galsazo.government.listener.OnLoadListFinishListener;
import com.dordanix.galsazo.government.task.QueryNoticesTask;
import com.dordanix.galsazo.government.ui.GovBaseActivity;
import com.dordanix.galsazo.government.util.GovDbUtil;
import com.dordanix.galsazo.government.util.GovViewUtil;
import com.dordanix.galsazo.modulepackage.base.CheckStateInterface;
import com.dordanix.galsazo.modulepackage.base.UIUtil;
import com.dordanix.galsazo.modulepackage.dialog_lib.jq_dialog.JqDialog;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class AreaSelectActivity extends GovBaseActivity {

	@BindView(R.id.titleBar)
	TitleBar titleBar;
	@BindView(R.id.lv_area_tree)
	ListView treeView;
	private Context context;
	private GovSharePreInterface sharePre;
	private String roleCode;
	/**
	 * Last digit of the stored role code. initData branches on it, and the tree click handler uses
	 * 0 to let the national root expand.
	 */
	private Integer roleLevel;
	/**
	 * Flat list of every node loaded so far, across all levels; it is only appended to.
	 */
	private List<NodeBean> mDatas;
	private TreeViewAdapter  adapter;
	/**
	 * Replaced in full on every check change with the adapter's current checked list.
	 */
	private List<NodeBean> checkNodes;
	/**
	 * Level given to the next batch of loaded nodes. The click handler sets it before loading
	 * children, and the queryAreas callback reads it when the data arrives.
	 */
	private int treeLevel = 1;
	private StringBuffer areaCodes, areaNames;
	/**
	 * List position to scroll back to after the tree is rebuilt.
	 */
	private int clickPos = 0;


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
		ButterKnife.bind(this);
		context = this;
		sharePre = new GovSharePreInterface(context);
		mDatas = new ArrayList<>();
		checkNodes = new ArrayList<>();
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_area_select;
	}
	
	@Override
	public void initData() {
		roleCode = sharePre.getPres("roleCode");
		String areaCode = sharePre.getPres("orgAreaCode");
		String areaName = sharePre.getPres("orgAreaName");
		// Only the last character is parsed, so a role code ending in "3" gives level 3.
		roleLevel = Integer.valueOf(roleCode.substring(roleCode.length()-1, roleCode.length()));
		if(roleLevel!=3){	//非地区
			if(roleLevel==0){	//国家
				areaCode = "0";
				// Root node with id "0" and parent "0", shown expanded.
				mDatas.add(new NodeBean(treeLevel,areaCode,"0","全国",true));
				treeLevel++;
				List<AreaStoreBean> list = GovDbUtil.queryAreaByCodeFromLocal(context, Long.parseLong(areaCode));
				if(list!=null&&list.size()>0){
					for (int i = 0; i < list.size(); i++) {
						AreaStoreBean bean = list.get(i);
						// The local query can include the root's own row, so code "0" is skipped
						// to avoid a duplicate root.
						if(!bean.getAreaCode().equals("0")){
							NodeBean nodeBean = new NodeBean();
							nodeBean.setLevel(treeLevel);
							nodeBean.setId(String.valueOf(bean.getAreaCode()));
							nodeBean.setpId(String.valueOf(bean.getAreaPCode()));
							nodeBean.setName(bean.getAreaName());
							nodeBean.setExpand(false);
							mDatas.add(nodeBean);
						}
					}
					initAreaTree();
				}else{
					queryAreas("1");
				}
			}else{	//省直辖，多级
				switch(roleLevel){
				case 1:	//省
					int idx = 0;
					// Keeps the name up to and including the first marker, e.g. "XX省YY市" becomes
					// "XX省". When no marker is present, idx stays 0 and the name becomes empty.
					if(areaName.contains("省")){
						idx = areaName.indexOf("省")+1;
					}else if(areaName.contains("自治区")){	
						idx = areaName.indexOf("自治区")+3;
					}else if(areaName.contains("市")){
						idx = areaName.indexOf("市")+1;
					}
					areaName = areaName.substring(0, idx);
					break;
				// Cuts through the province or region marker, or through a leading "市" that is not
				// the last character. It then keeps text up to the first "市", if there is one.
				case 2:	//XX市
					if(areaName.contains("省")){
						areaName = areaName.substring(areaName.indexOf("省")+1, areaName.length());
					}else if(areaName.contains("自治区")){
						areaName = areaName.substring(areaName.indexOf("区")+1, areaName.length());
					}else if(areaName.indexOf("市")<areaName.length()-1){
						areaName = areaName.substring(areaName.indexOf("市")+1, areaName.length());
					}
					if(areaName.contains("市")){
						areaName = areaName.substring(0, areaName.indexOf("市")+1);
					}
					break;
				}
				// The area code passes through two JudgeAreaUtil calls before it serves as the
				// root id and as the key for the local lookup, which parses it as a long.
				areaCode = JudgeAreaUtil.getAreaEfficinetCode(roleCode, areaCode);
				areaCode = JudgeAreaUtil.filledAreaCode(areaCode);
				mDatas.add(new NodeBean(treeLevel,areaCode,"0",areaName,true));
				treeLevel++;
				List<AreaStoreBean> list = GovDbUtil.queryAreaByCodeFromLocal(context, Long.parseLong(areaCode));
				if(list!=null&&list.size()>0){
					for (int i = 0; i < list.size(); i++) {
						AreaStoreBean bean = list.get(i);
						// Unlike the national branch, this one drops rows whose parent code is
						// "0".
						if(!bean.getAreaPCode().equals("0")){
							NodeBean nodeBean = new NodeBean();
							nodeBean.setLevel(treeLevel);
							nodeBean.setId(String.valueOf(bean.getAreaCode()));
							nodeBean.setpId(String.valueOf(bean.getAreaPCode()));
							nodeBean.setName(bean.getAreaName());
							nodeBean.setExpand(false);
							mDatas.add(nodeBean);
						}
					}
					initAreaTree();
				}else{
					queryAreas(areaCode);
				}
			}
		}else{	//是地区
			// A regional role gets a single root node and no children are loaded up front.
			mDatas.add(new NodeBean(treeLevel,areaCode,"0",areaName,true));
			initAreaTree();
		}
	}
	
	
	private void queryAreas(String areaCode) {
		// When offline, no request is made and the tree is not rebuilt.
		if(!CheckStateInterface.checkConnection(context)){
			JqDialog.showMsg(this,"网络连接出错啦");
			return;
		}
		QueryNoticesTask.queryAreas(this, areaCode, new OnLoadListFinishListener() {
			@Override
			public void onLoadListFinish(List<Object> result) {
				// fetched holds only this batch so it can be saved locally, while mDatas receives
				// the same nodes for display.
				List<NodeBean> fetched = new ArrayList<>();
				if(result!=null&&result.size()>0){
					for (int i = 0; i < result.size(); i++) {
						GmcAreaBean ba = (GmcAreaBean) result.get(i);
						NodeBean bean = new NodeBean();
						bean.setLevel(treeLevel);
						bean.setId(String.valueOf(ba.getAreaCode()));
						bean.setpId(String.valueOf(ba.getAreaPCode()));
						bean.setName(ba.getAreaName());
						bean.setExpand(false);
						mDatas.add(bean);
						fetched.add(bean);
					}
				}
				// Only the newly fetched nodes are added to the local table, so the cache grows
				// with each fetch.
				GovDbUtil.saveAreaToLocal(context, fetched);	//存入新区域
				initAreaTree();
			}
		});
	}

	@Override
	public void initView() {
		new GovViewUtil(context, titleBar).initTitleBar("选择区域", "确定", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Confirming with nothing checked only shows a message and keeps the screen open.
				if(checkNodes.size()>0){
					areaCodes = new StringBuffer();
					areaNames = new StringBuffer();
					for (NodeBean bean : checkNodes) {
						// Each entry is prefixed with a comma, so ids 11 and 12 give ",11,12";
						// AddNotificationActivity removes the first comma.
						areaCodes.append(","+bean.getId());
						areaNames.append(","+bean.getName());
					}
					Intent intent = new Intent(context,AddNotificationActivity.class);
					intent.putExtra("areaCodes", areaCodes.toString());
					intent.putExtra("areaNames", areaNames.toString());
					setResult(RESULT_OK,intent);
					finish();
				}else{
					UIUtil.showMsg(context,"请选择区域");
				}
			}
		});
	}
	
	private void initAreaTree() {
		try {
			// A new adapter is built over the whole mDatas list on every load, instead of updating
			// the old one.
			adapter = new TreeViewAdapter(1,treeView,this,mDatas,1,false);
			adapter.setOnTreeNodeClickListener(new TreeViewAdapter.OnTreeNodeClickListener() {
				@Override
				public void onClick(NodeBean node, int position) {
					if (node.isLeaf()) {
						String areaCode = String.valueOf(node.getId());
						// For a national role tapping the level-1 root, flag is 0. Otherwise it is
						// the id's characters 4–5: "110000" gives 0 and expands, while "110100"
						// gives 1 and does nothing.
						int flag = (roleLevel==0&&node.getLevel()==1) ? 0 : Integer.valueOf(areaCode.substring(4, 6));
						if(flag<=0){
							// Children are placed one level below the tapped node.
							treeLevel = node.getLevel()+1;
							node.setExpand(true);
							List<AreaStoreBean> list = GovDbUtil.queryAreaByCodeFromLocal(context, Long.parseLong(areaCode));
							if(list!=null&&list.size()>0){
								clickPos = position;
								for (int i = 0; i < list.size(); i++) {
									AreaStoreBean bean = list.get(i);
									// Only rows whose parent code equals the tapped code become
									// children.
									if(areaCode.equals(String.valueOf(bean.getAreaPCode()))){
										NodeBean nodeBean = new NodeBean();
										nodeBean.setLevel(treeLevel);
										nodeBean.setId(String.valueOf(bean.getAreaCode()));
										// Parsing through a long drops leading zeros, so the
										// stored parent id can differ in text from areaCode.
										nodeBean.setpId(String.valueOf(Long.parseLong(areaCode)));
										nodeBean.setName(bean.getAreaName());
										nodeBean.setExpand(false);
										mDatas.add(nodeBean);
									}
								}
								initAreaTree();
							}else{
								// The position is saved so that the list returns to the tapped
								// node once the asynchronous load rebuilds the tree.
								clickPos = position;
								queryAreas(areaCode);
							}
						}
					}
				}
				
				@Override
				public void onCheckChange(NodeBean node, int position, List<NodeBean> checkedNodes) {
					checkNodes.clear();
					checkNodes.addAll(checkedNodes);
				}
			});
			treeView.setAdapter(adapter);
		    // Restores the scroll position that a new adapter would otherwise reset.
		    treeView.setSelection(clickPos);
			adapter.notifyDataSetChanged();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		
	}

}
