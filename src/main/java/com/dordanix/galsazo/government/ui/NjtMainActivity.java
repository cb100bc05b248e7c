/*
 * Hosts the four-tab main screen on top of TabHostActivity: prepare() builds a map of TabItem
 * objects keyed by their localized titles, each wrapping an Intent for one child activity, and
 * exposes them through the overridden getTabItemByTitle, getTabItemIntent and getTabItemKeys.
 * whenTabChanged restyles each tab label by looking its text up in that map, so titles double as
 * identifiers. prepare() also fills the local organization table from the network when it is
 * empty. onCreate prompts removal of an older client package, starts a background city-data load
 * and requests runtime permissions on Android 6.0 and later, reading sharePre, which only
 * prepare() assigns.
 */
package com.dordanix.galsazo.government.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TabWidget;
import android.widget.TextView;

import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.government.data.GovSharePreInterface;
import com.dordanix.galsazo.government.db.bean.OrgBean;
import com.dordanix.galsazo.government.listener.OnLoadListFinishListener;
import com.dordanix.galsazo.government.task.QueryContactsDataTask;
import com.dordanix.galsazo.government.ui.contacts.AddressActivity;
import com.dordanix.galsazo.government.util.CheckPermission;
import com.dordanix.galsazo.government.util.GovDbUtil;
import com.dordanix.galsazo.government.widget.TabHostActivity;
import com.dordanix.galsazo.government.widget.TabItem;
import com.dordanix.galsazo.modulepackage.base.UIUtil;
import com.dordanix.galsazo.modulepackage.dialog_lib.dialog.listener.OnBtnClickL;
import com.dordanix.galsazo.modulepackage.dialog_lib.dialog.widget.NormalDialog;
import com.dordanix.galsazo.modulepackage.xzqh.task.City;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public class NjtMainActivity extends TabHostActivity {
	
	/**
	 * Requested together under PERMISSION_REQUEST_CODE, so one denial among the four means
	 * hasAllPermissionGranted reports false for the whole request.
	 */
	static final String[] PERMISSION = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION,
    };
	
	 private static final int PERMISSION_REQUEST_CODE = 0;
	 
	/**
	 * 未选中的颜色
	 */
	private int TAB_NORMAL_COLOR  = -1;
	/**
	 * 选中的颜色
	 */
	private int TAB_CURRENT_COLOR = -1;
	/**
	 * 全局上下文
	 */
	private Context context = this;
	/**
	 * 标题的上边距
	 */
	private int maginTop;
	/**
	 * 标题的右边距
	 */
	private int maginRight;
	private String str_TAB_NEWS;
	private String str_TAB_ABOUT;
	private String str_TAB_FIND;
	private String str_TAB_Contacts;
	
	private LinkedHashMap<String, TabItem> mItems;
	private TabWidget tabWidget;
	private GovSharePreInterface sharePre;
	/**
	 * Tab position taken from the launching Intent's "index" extra, 0 when the extra is absent.
	 */
	private int index = 0;
	private CheckPermission checkPermission;
	/**
	 * Guards the old-client dialog so one activity instance shows it at most once.
	 */
	private boolean first;
	/**
	 * Set once permissions have been requested or all granted, so onResume does not request them
	 * again each time the screen returns to the foreground.
	 */
	private boolean isrequestCheck;

	@Override
	protected void prepare() {
		sharePre = new GovSharePreInterface(this);
		//先查询本地，再网络
        List<OrgBean> mOrgBeans = GovDbUtil.queryOrgFromLocal(this);
        if (mOrgBeans != null && mOrgBeans.size() > 0) {

        }else{
        	QueryContactsDataTask task1 = new QueryContactsDataTask(this, sharePre);
    		task1.initOrginaztions(new OnLoadListFinishListener() {
    			@Override
    			public void onLoadListFinish(List<Object> result) {
    				// A null or empty result leaves the local table and the "orgIds" preference
    				// untouched.
    				if(result != null && result.size() > 0){
    					OrgBean orgBean = null;
    					List<String> list = new ArrayList<String>();
    					for (Object obj : result) {
    						// Each element is cast to OrgBean; an element of any other type would
    						// throw ClassCastException inside the callback.
    						orgBean = (OrgBean)obj;
    						list.add(orgBean.getId());
    						GovDbUtil.saveOrgToLocal(NjtMainActivity.this, orgBean); 
    					}
    					if(list.size() > 0){
    						// Stored as the list's toString form, e.g. ids "12" and "34" become
    						// "[12, 34]", so readers must parse that bracketed, comma-separated
    						// text.
    						sharePre.putPres("orgIds", list.toString());
    					}
    				}
    			}
    		});
        }
		
		maginTop = UIUtil.floatToDP(context, 8);
		maginRight = UIUtil.floatToDP(context, 1);
		TAB_NORMAL_COLOR = getResources().getColor(R.color.strokeColor);
		TAB_CURRENT_COLOR = getResources().getColor(R.color.themeBlue);
		str_TAB_Contacts = getResources().getString(R.string.tabBtnContacts);
		str_TAB_NEWS = getResources().getString(R.string.tabBtnNews);
		str_TAB_ABOUT = getResources().getString(R.string.tabBtnAbout);
		str_TAB_FIND = getResources().getString(R.string.tabBtnFind);

		Intent intent_find = new Intent(this, AddressActivity.class);
		intent_find.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		TabItem contact = new TabItem(str_TAB_Contacts,  R.drawable.nav_txl_kong, R.drawable.nav_txl_shi, R.drawable.bg_btm_normal, intent_find);

		Intent intent_help = new Intent(this, WorkbenchActivity.class);
		intent_help.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		TabItem contactTab = new TabItem(str_TAB_NEWS,  R.drawable.nav_home_kong, R.drawable.nav_home_shi, R.drawable.bg_btm_normal, intent_help);

		Intent intent_findTb = new Intent(this, FindActivity.class);
		intent_findTb.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		TabItem findTb = new TabItem(str_TAB_FIND, R.drawable.nav_fx_kong, R.drawable.nav_fx_shi,  R.drawable.bg_btm_normal, intent_findTb);

		Intent intent_about = new Intent(this, MineActivity.class);
		intent_about.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		TabItem aboutTab = new TabItem(str_TAB_ABOUT,  R.drawable.nav_my_kong, R.drawable.nav_my_shi,   R.drawable.bg_btm_normal, intent_about);

		// LinkedHashMap keeps insertion order, so getTabItemKeys yields News, Contacts, Find,
		// About in that order; two tabs with the same title string would collapse into one entry.
		mItems = new LinkedHashMap<String, TabItem>();
		mItems.put(str_TAB_NEWS, contactTab);
		mItems.put(str_TAB_Contacts, contact);
		mItems.put(str_TAB_FIND, findTb);
		mItems.put(str_TAB_ABOUT, aboutTab);
		
		// Cached for whenTabChanged, which walks its children to restyle labels.
		tabWidget = this.getTabWidget();
		
		setShowTab();
	}
	
	public void uninstall(Context context) {
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_DELETE);
		// ACTION_DELETE with a package URI opens the system uninstall prompt for that package; the
		// user still has to confirm.
		intent.setData(Uri.parse("package:com.cyvonia.njt_manager"));
		context.startActivity(intent);
	}

	/**
	 * 设置未选中Tab
	 */
	@Override
	protected void setTabItemNormalState(TextView tabTextView, TabItem tab) {
		// Same steps as setTabitemCurrentState except for the unpressed icon and TAB_NORMAL_COLOR.
		tabTextView.setDuplicateParentStateEnabled(true);
		tabTextView.setText(tab.getTitle());
		tabTextView.setBackgroundResource(tab.getBg());
		// setCompoundDrawables draws nothing unless the drawable has bounds, hence the explicit
		// setBounds to its intrinsic minimum size.
		Drawable drawable = ContextCompat.getDrawable(this, tab.getIcon());
		int iconWidth = drawable.getMinimumWidth();// 获取该drawable的原宽度
		int iconHeight = drawable.getMinimumHeight();// 获取drawable的原高度
		drawable.setBounds(0, 0, iconWidth, iconHeight);// 设置边界
		tabTextView.setCompoundDrawables(null, drawable, null, null);// 画在上方
		tabTextView.setTextColor(TAB_NORMAL_COLOR);
	}
	
	/**
	 * 选中Tab
	 */
	 private void setTabitemCurrentState(TextView tabTextView, TabItem tab) {
		tabTextView.setDuplicateParentStateEnabled(true);
		tabTextView.setText(tab.getTitle());
		tabTextView.setBackgroundResource(tab.getBg());
		Drawable drawable = ContextCompat.getDrawable(this, tab.getIconPressed());
		int iconWidth = drawable.getMinimumWidth();// 获取该drawable的原宽度
		int iconHeight = drawable.getMinimumHeight();// 获取drawable的原高度
		drawable.setBounds(0, 0, iconWidth, iconHeight);// 设置边界
		tabTextView.setCompoundDrawables(null, drawable, null, null);// 画在上方
		tabTextView.setTextColor(TAB_CURRENT_COLOR);
	}
	 
	 private void setShowTab() {
		 // Reads the same "index" extra as prepare(), defaulting to the first tab.
		 index = getIntent().getIntExtra("index", 0);
		 setCurrentTab(index);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
	}
	
	@SuppressLint({ "InlinedApi", "ResourceAsColor" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//已安装旧版客户端时提示卸载
		if (UIUtil.isAvilible(this, "com.cyvonia.njt_manager")) {
			if(!first){
				first = true;
				
				final NormalDialog normalDialog = new NormalDialog(context);
				normalDialog.show();
				// Not cancelable, so the only way out is the single button, which also launches
				// the uninstall prompt.
				normalDialog.setCancelable(false);
				/** 只显示一个按钮 */
				normalDialog.btnNum(1);

				normalDialog.title("温馨提示").content("发现已安装老版本农机直通车客户端，请先卸载老版本").btnText("确定");
				normalDialog.setOnBtnClickL(new OnBtnClickL() {
					@Override
					public void onBtnClick() {
						normalDialog.dismiss();
						uninstall(context);
					}
				});
			}
		}
		
		setShowTab();
		
		// Depends on sharePre having been created in prepare(); this class assigns it nowhere
		// else.
		String savecitydata = sharePre.getPres("savecitydata");
		// City data is loaded on a new thread unless the stored flag is exactly "1".
		if( !savecitydata.equals("1")){
			Runnable runnable = new City(this);
			new Thread(runnable).start();
		}
		
		checkPermission = new CheckPermission(this);
		
		// Runtime permission requests only exist from API 23 (Android 6.0); below that the
		// manifest grants apply and nothing is requested.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkPermission.permissionSet(PERMISSION)) { // 6.0才用动态权限
			startPermissionActivity();
			isrequestCheck = true;
        }
	}
	
	private void checkFirstInstall(){
	}

	/**
	 * 需要重写以下方法，因为Tab容器是和界面相关的。每个Tab项的属性都是固定的，这些依赖于具体的界面和业务逻辑。
	 * getTabItemByTitle()  ,getTabItemIntent(TabItem) ,getTabItemKeys()
	 */
	// 根据标题获取Tab项
	@Override
	protected TabItem getTabItemByTitle(String title) {
		return mItems.get(title);
	}

	// 获取Tab项对应的Intent
	@Override
	protected Intent getTabItemIntent(TabItem tab) {
		return tab.getIntent();
	}

	// 获取所有Tab项的title
	@Override
	protected Set<String> getTabItemKeys() {
		return mItems.keySet();
	}

	// 当选中某项时，重置之前选中项的样式
	@Override
	protected void whenTabChanged(String curTab) {
		// Any child that is not a TextView is skipped; the rest are matched to map entries by
		// their displayed text.
		for (int i = 0; i < tabWidget.getChildCount(); i++) {
			View child = tabWidget.getChildAt(i);
			if (child != null && child instanceof TextView) {
				TextView tv = (TextView) child;
				TabItem tabItem = mItems.get(tv.getText().toString());
				// 取得未选中的标题
				if (curTab.equalsIgnoreCase(tv.getText().toString())) {
					setTabitemCurrentState(tv, tabItem);
				} else {
					setTabItemNormalState(tv, tabItem);
				}
			}
		}

	}
	
	@Override
	protected void onResume() {
		super.onResume();

		// Skips the check once a request has been made in this instance, so returning from the
		// system permission dialog does not trigger another one.
		if (!isrequestCheck) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkPermission.permissionSet(PERMISSION)) { // 6.0才用动态权限
				startPermissionActivity();
				isrequestCheck = true;
	        }
		}
	}
	
	private void startPermissionActivity() {
		requestPermissions(PERMISSION);
    }
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	private void requestPermissions(String... permission) {
        ActivityCompat.requestPermissions(this, permission, PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // Only a result where none of the entries is denied sets the flag; a partial grant
                // leaves it as it was.
                if (hasAllPermissionGranted(grantResults)) {
                	isrequestCheck = true;
                }
                break;
        }
    }

    /**
     * Example: {0, -1} returns false at the second entry, since PERMISSION_DENIED is -1; an empty
     * array returns true because the loop never runs.
     */
    private boolean hasAllPermissionGranted(int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }
}
