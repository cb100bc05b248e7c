/*
 * Shows a statistics report chart in a WebView. initParms binds the views and copies title, type,
 * year, start and end strings from the launching Intent into fields. initView sets the title bar
 * and then builds a query string from the stored role and area codes plus each non-empty Intent
 * value. The query is URL-encoded, appended to a fixed report address and loaded. Because initView
 * reads those fields and bound views, it depends on initParms having run first.
 */
package com.dordanix.galsazo.government.ui.find.zyzgl;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mobstat.StatService;
import com.cyvonia.galsazo.gmc.util.JudgeAreaUtil;
import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.government.data.GovSharePreInterface;
import com.dordanix.galsazo.government.ui.GovBaseActivity;
import com.dordanix.galsazo.government.util.GovViewUtil;
import com.dordanix.galsazo.modulepackage.dialog_lib.loading_dialog.SVProgressHUD;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;

/**
 * desc: 以WebView展示统计报表图表
 */
public class ZyztjChatActivity extends GovBaseActivity {

	/**
	 * Filled by ButterKnife.bind in initParms and null until then.
	 */
	@BindView(R.id.webview_chat)
	WebView webview;
	@BindView(R.id.titleBar)
	TitleBar titleBar;
	private GovSharePreInterface sharePre;
	private Context context;
	private SVProgressHUD pd;
	/**
	 * These five values come straight from the Intent and may be null; initView skips any that are
	 * null or empty.
	 */
	private String title;
	private String type;
	private String year;
	private String startStr;
	private String endstr;

	@Override
	public void onPause() {
		super.onPause();
		// Paired with StatService.onResume so the statistics service sees matching pause and
		// resume events for this screen.
		StatService.onPause(this);
	}

	@Override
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
		// Must run before initView touches webview or titleBar.
		ButterKnife.bind(this);
		context = this;
		sharePre = new GovSharePreInterface(context);
		pd = new SVProgressHUD(this);
		Intent intent = getIntent();
		title = intent.getStringExtra("title");
		type = intent.getStringExtra("type");
		year = intent.getStringExtra("year");
		startStr = intent.getStringExtra("startStr");
		endstr = intent.getStringExtra("endstr");
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_zyztj_chat;
	}

	@Override
	public void initData() {
	}

	@Override
	public void initView() {
		// With no title the title bar keeps its layout defaults.
		if (!TextUtils.isEmpty(title)) {
			GovViewUtil govViewUtil = new GovViewUtil(context, titleBar);
			govViewUtil.initTitleBar(title, null, null);
		}
		initWebView();
	}

	private void initWebView() {
		StringBuffer sb = new StringBuffer();
		String orgAreaCode = "";
		String roleCode = sharePre.getPres("roleCode");
		// Only the last character of roleCode is parsed, so "R3" gives 3. A non-digit ending
		// throws NumberFormatException and an empty code throws StringIndexOutOfBoundsException.
		int userRole = Integer.valueOf(roleCode.substring(roleCode.length() - 1, roleCode.length()));
		// Role 0 sends area code "0". Other roles send the stored orgAreaCode after JudgeAreaUtil
		// reduces and pads it against the role code.
		if (userRole == 0) {
			orgAreaCode = "0";
		} else {
			orgAreaCode = sharePre.getPres("orgAreaCode");
			orgAreaCode = JudgeAreaUtil.filledAreaCode(JudgeAreaUtil.getAreaEfficinetCode(roleCode, orgAreaCode));
		}
		//调用用户所在的区域
		if (!TextUtils.isEmpty(orgAreaCode)) {
			// Each parameter is added as "&name=value" after the fixed address, so type "a b" adds
			// "&type=a+b".
			sb.append("&areacode=" + encodeParam(orgAreaCode));
		}
		if (!TextUtils.isEmpty(type)) {
			sb.append("&type=" + encodeParam(type));
		}
		if (!TextUtils.isEmpty(year)) {
			sb.append("&year=" + encodeParam(year));
		}
		if (!TextUtils.isEmpty(startStr)) {
			sb.append("&startTime=" + encodeParam(startStr));
		}
		if (!TextUtils.isEmpty(endstr)) {
			sb.append("&endTime=" + encodeParam(endstr));
		}
		final String URL = "http://reports.example/gmcCrossReportChartController.do?reportPage_KHD" + sb.toString();
		Log.e("tag", URL);
		final WebSettings webSettings = webview.getSettings();
		webSettings.setJavaScriptEnabled(true);
		// 设置允许JS弹窗
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		//设置是否支持变焦设为false.
		webSettings.setSupportZoom(false);
		//设置此属性，页面适合手机屏幕
		webSettings.setUseWideViewPort(true);
		//不显示webview缩放按钮
		webSettings.setDisplayZoomControls(false);
		//设置此属性，页面缩放至屏幕大小
		webSettings.setLoadWithOverviewMode(true);
		// 支持插件
		webSettings.setPluginState(WebSettings.PluginState.ON);
		// 设置可以支持缩放
		webSettings.setBuiltInZoomControls(true);
		// 禁止访问文件
		webSettings.setAllowFileAccess(false);
		webSettings.setDefaultTextEncodingName("UTF-8");

		webview.loadUrl(URL);
		// 如果页面中链接，如果希望点击链接继续在当前browser中响应，而不是新开Android的系统browser中响应该链接，必须覆盖 webview的WebViewClient对象
		webview.setWebViewClient(new MyWebViewClient());
		// Scroll bars are drawn over the content inside the view's padding rather than taking up
		// extra space.
		webview.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
	}

	/**
	 * URLEncoder uses form encoding, so spaces become "+" and "&" becomes "%26". Every Java
	 * platform must support UTF-8, so the checked exception is rethrown as an unchecked one.
	 */
	private static String encodeParam(String value) {
		try {
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Keeps link navigation inside this WebView instead of handing it to an external browser.
	 */
	class MyWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Loads the clicked address in the same view. Returning true tells WebView the load
			// was handled here.
			view.loadUrl(url);
			// 如果不需要其他对点击链接事件的处理返回true，否则返回false
			return true;
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			// Only defers to the base class, so no loading indicator is shown here.
			super.onPageStarted(view, url, favicon);
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
		}
	}

}
