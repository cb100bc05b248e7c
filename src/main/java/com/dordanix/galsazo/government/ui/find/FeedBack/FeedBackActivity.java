/*
 * Shows a paged list of feedback entries fetched from a web service, with pull-to-refresh,
 * load-more and a filter screen. onCreate binds views and calls initData. initData builds a
 * GmcFeedbackKey from the stored user, the current page and any filter values, then runs
 * FeedBackListAsyncTask. That task's onPostExecute either appends rows through doResult and
 * initListview or shows a notice, and onLoad resets the list's loading state. The paging fields
 * startIndex, totalCount and pageNumber are shared by the refresh, load-more and filter paths. The
 * page size 15 appears in initData, onLoadMore and setFootHintText, and it must match in all
 * three.
 */
package com.dordanix.galsazo.government.ui.find.FeedBack;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.cyvonia.galsazo.gmc.bean.oa.feedback.GmcFeedbackBean;
import com.cyvonia.galsazo.gmc.key.oa.feedback.GmcFeedbackKey;
import com.cyvonia.galsazo.gmc.service.oa.feedback.GmcFeedbackServiceIn;
import com.cyvonia.galsazo.gmc.ws.client.NaispWsContextGmc;
import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.government.bean.User;
import com.dordanix.galsazo.government.data.GovSharePreInterface;
import com.dordanix.galsazo.government.ui.find.MyFeedBack.MyFeedBackDetailInfoActivity;
import com.dordanix.galsazo.government.util.GovViewUtil;
import com.dordanix.galsazo.modulepackage.base.DateUtil;
import com.dordanix.galsazo.modulepackage.dialog_lib.loading_dialog.SVProgressHUD;
import com.dordanix.galsazo.modulepackage.list.XListView;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FeedBackActivity extends Activity implements XListView.IXListViewListener {
	@BindView(R.id.titleBar)
	TitleBar titleBar;
	@BindView(R.id.xListView)
	XListView xListView;
	@BindView(R.id.ll_no_msg)
	LinearLayout llNoMsg;
	private Activity ac;


	private String title;
	/**
	 * Rows loaded so far. The adapter holds this same list object, so clearing or adding here
	 * changes what the ListView shows once the adapter is notified.
	 */
	private List<GmcFeedbackBean> billBeans;
	/**
	 * startIndex is the running count of rows received, totalCount is the size of the most recent
	 * page only, and pageNumber is the 1-based page to request.
	 */
	private int startIndex = 0;
	private int totalCount = 0;
	private int pageNumber = 1;
	private FeedBackListAdapter adapter;
	private GovSharePreInterface sharePre;
	private final static String LOG_TAG = FeedBackActivity.class
			.getSimpleName();
	private User user;
	/**
	 * Filter values returned by FeedBackFilterActivity. An empty or null value leaves that filter
	 * out of the request.
	 */
	private String type;
	private String startTime;
	private String endTime;
	private String userIdenty;
	private boolean isFirstComeIn = true;
	private int showItemsCount = 0;
	private final static int CODE = 100;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_feed_back);
		ButterKnife.bind(this);
		ac = this;
		title = getIntent().getStringExtra("title");
		sharePre = new GovSharePreInterface(ac);
		initView();
		initData();
	}

	private void initView() {
		billBeans = new ArrayList<>();
		GovViewUtil govViewUtil = new GovViewUtil(ac, titleBar);
		govViewUtil.initTitleBar(title, "筛选", new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				Intent intent = new Intent(ac, FeedBackFilterActivity.class);
				startActivityForResult(intent, CODE);
			}
		});

		xListView.setPullLoadEnable(true);
		xListView.setPullRefreshEnable(true);
		xListView.setXListViewListener(this);
		xListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view,
									int position, long l) {
				Intent intent = new Intent(ac, MyFeedBackDetailInfoActivity.class);
				// Positions are one higher than indexes into billBeans, so tapping position 1
				// opens billBeans[0].
				intent.putExtra("bean", (Serializable) billBeans.get(position - 1));
				startActivity(intent);
			}
		});
	}

	/**
	 * Pull-to-refresh resets paging to page 1 and empties the list. Notifying the adapter right
	 * after the clear keeps the ListView from drawing rows that no longer exist while the request
	 * runs.
	 */
	@Override
	public void onRefresh() {
		startIndex = 0;
		pageNumber = 1;
		totalCount = 0;
		billBeans.clear();
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
		initData();
	}

	/**
	 * Builds the query for pageNumber and starts the background load. The user is re-read from the
	 * JSON stored under "userbean" on every call.
	 */
	private void initData() {

		user = new Gson().fromJson(sharePre.getPres("userbean"), User.class);
		GmcFeedbackKey gk = new GmcFeedbackKey();
		gk.setPageNO(pageNumber);
		gk.setPageSize(15);
		gk.setFromScope("leader");
		// The owner id from the employee record takes precedence, and the user record's id is the
		// fallback when it is empty.
		if (!TextUtils.isEmpty(user.getEmployeeBean().getEmpOwnner())) {
			gk.setUserId(user.getEmployeeBean().getEmpOwnner());
		} else {
			gk.setUserId(user.getUserBean().getId());
		}
		if (!TextUtils.isEmpty(type)) {
			gk.setFeedbackType(type);
		}
		if (!TextUtils.isEmpty(startTime)) {
			gk.setStartTime(startTime);
		}
		if (!TextUtils.isEmpty(endTime)) {
			gk.setEndTime(endTime);
		}
		if (!TextUtils.isEmpty(userIdenty)) {
			gk.setUserType(userIdenty);
		}
		new FeedBackListAsyncTask(ac, gk).execute();

	}

	/**
	 * 上拉加载调用接口获取数据
	 */
	public void onLoadMore() {
		if (isFirstComeIn) {
			showItemsCount = xListView.getLastVisiblePosition()
					- xListView.getFirstVisiblePosition() - 1;
			isFirstComeIn = false;
		}
		// More pages are requested only while every page so far came back full. After two pages of
		// 15, startIndex is 30 and page 3 is requested. After 15 and 7 rows, startIndex is 22, 22
		// % 15 is 7, and only the "no more" notice is shown.
		if (startIndex % 15 == 0) {
			pageNumber++;
			initData();
		} else {
			try {

				final SVProgressHUD svProgressHUD = new SVProgressHUD(ac);
				svProgressHUD.showErrorWithStatus("没有更多", false, true);
				// The notice is dismissed after one second, and onLoad stops the load-more footer
				// that triggered this call.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						svProgressHUD.dismissImmediately();
					}
				}, 1 * 1000);
				onLoad();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Appends a page, advances startIndex by its size and records that size in totalCount for the
	 * footer and scroll position. onPostExecute only calls this with a non-empty list.
	 */
	private void doResult(List<GmcFeedbackBean> lists) {
		if (lists != null) {
			if (pageNumber == 1 && lists.size() == 0) {
				xListView.setVisibility(View.GONE);
				return;
			}
			startIndex += lists.size();
			totalCount = lists.size();
			billBeans.addAll(lists);
			initListview();
			xListView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 为ListView UI加数据 1.第一次刷新或加载的时候
	 */
	private void initListview() {
		// A new adapter is set for every page, which returns the list to the top. onLoad then
		// scrolls to the first row of the newest page.
		if (billBeans != null && billBeans.size() > 0) {
			adapter = new FeedBackListAdapter(ac, billBeans);
			xListView.setAdapter(adapter);
			onLoad();
			llNoMsg.setVisibility(View.GONE);
		} else {
			llNoMsg.setVisibility(View.VISIBLE);
		}

	}

	/**
	 * 设置FootView上的提示信息
	 */
	public void setFootHintText() {

		// Chooses the footer by the size of the last page: 0 gives noData, a short page such as 7
		// gives noMoreData, and a full page of 15 keeps the normal footer.
		if (totalCount == 0) {
			xListView.setListFooteState(XListView.ListFooteState.noData);
		} else if ((totalCount % 15) != 0) {// 全部加载完成
			xListView.setListFooteState(XListView.ListFooteState.noMoreData);
		} else {
			xListView.setListFooteState(XListView.ListFooteState.nomal);
		}
		xListView.showNoData();
	}

	private void onLoad() {
		// startIndex minus totalCount is the index of the first new row. For example, 30 − 15 = 15
		// after the second full page, so the view lands where the appended page begins.
		xListView.setSelection(startIndex - totalCount);
		xListView.stopRefresh();
		xListView.stopLoadMore();
		xListView.setRefreshTime(DateUtil.getTimeStamp(new Date(), "MM/dd HH:mm:ss"));
		setFootHintText();
	}

	/**
	 * Runs the web-service query off the main thread and shows a loading HUD from onPreExecute
	 * until onPostExecute.
	 */
	public class FeedBackListAsyncTask extends
			AsyncTask<Void, Void, GmcFeedbackKey> {

		private Context context;
		SVProgressHUD svProgressHUD = null;
		private GmcFeedbackKey key;

		public FeedBackListAsyncTask(Context context, GmcFeedbackKey key) {
			this.context = context;
			this.key = key;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			svProgressHUD = new SVProgressHUD(ac);
			svProgressHUD.showWithStatus("加载中...", false);
		}

		@Override
		protected GmcFeedbackKey doInBackground(Void... voids) {

			// Any exception during the lookup or the call leaves the result null, and
			// onPostExecute reports that as a load error.
			GmcFeedbackKey result = null;
			try {
				NaispWsContextGmc nWsCon = NaispWsContextGmc
						.getContext("http://ws.example/WebService.do?request");
				GmcFeedbackServiceIn bakeService = nWsCon.getManager(
						GmcFeedbackServiceIn.class, 10 * 1000);
				result = bakeService.findFeedbackByKey(key);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}

		@Override
		protected void onPostExecute(GmcFeedbackKey result) {

			if (svProgressHUD != null) {
				svProgressHUD.dismissImmediately();
			}
			// A null result undoes the page step and keeps the list, so it can be refreshed again.
			// An empty or missing list only shows a notice and leaves the current rows in place.
			if (result == null) {
				new SVProgressHUD(ac).showErrorWithStatus("加载出错了", false);
				if (pageNumber > 1) {
					pageNumber--;
				}
				xListView.setVisibility(View.VISIBLE);
				onLoad();
			} else if (result.getList() == null) {
				new SVProgressHUD(ac).showErrorWithStatus("没有信息", false);
				onLoad();
				if (billBeans.isEmpty()) {
					llNoMsg.setVisibility(View.VISIBLE);
				}
			} else {
				if (result.getList().size() == 0) {
					new SVProgressHUD(ac).showErrorWithStatus("没有信息", false);
					onLoad();
					if (billBeans.isEmpty()) {
						llNoMsg.setVisibility(View.VISIBLE);
					}
				} else {
					doResult(result.getList());
				}
			}
		}
	}

	/**
	 * Binds feedback beans to notice_list_item rows, reusing recycled views through ViewHolder
	 * tags.
	 */
	public class FeedBackListAdapter extends BaseAdapter {

		private List<GmcFeedbackBean> noticeList = new ArrayList<GmcFeedbackBean>();
		private Context mContext;
		private LayoutInflater inflater;

		public FeedBackListAdapter(Context con, List<GmcFeedbackBean> lists) {

			mContext = con;
			if (lists != null) {
				noticeList = lists;
			}
			inflater = LayoutInflater.from(mContext);
		}

		public int getCount() {
			return noticeList.size();
		}

		public Object getItem(int position) {
			return noticeList.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View converView, ViewGroup arg2) {
			ViewHolder viewHolder = null;
			if (converView == null) {
				viewHolder = new ViewHolder();
				converView = inflater.inflate(R.layout.notice_list_item, null);
				viewHolder.tv_title = (TextView) converView
						.findViewById(R.id.tv_title);
				viewHolder.tv_time = (TextView) converView
						.findViewById(R.id.tv_time);
				viewHolder.tv_type = (TextView) converView
						.findViewById(R.id.tv_type);
				viewHolder.tv_name = (TextView) converView
						.findViewById(R.id.tv_name);
				converView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) converView.getTag();
			}

			GmcFeedbackBean apply = noticeList.get(position);
			// When a type is present, it is shown in brackets before the title, as in
			// "[type]title".
			if (TextUtils.isEmpty(apply.getFbMessagetype())) {
				viewHolder.tv_title.setText(apply.getFbMessagetittle());
			} else {
				viewHolder.tv_title.setText("["+apply.getFbMessagetype()+"]"+apply.getFbMessagetittle());
			}
			viewHolder.tv_time.setText(DateUtil.getTimeStamp(
					apply.getCreateDatetime(), "MM/dd HH:mm"));
			// Only identities "1" and "2" set this text. Any other value leaves tv_type as the
			// reused row had it.
			if (apply.getFbAddpersonidentity().equals("1")) {
				viewHolder.tv_type.setText("粉丝"+"   "+apply.getCreateName());
			} else if(apply.getFbAddpersonidentity().equals("2")) {
				viewHolder.tv_type.setText("职员"+"   "+apply.getCreateName());
			}
			String status = "";
			// Reply flags 0 and 1 set the status text and color. Other values give empty status
			// text and keep the row's previous color.
			switch (apply.getFbIsreply()) {
				case 0:
					status = "未回复";
					viewHolder.tv_name.setTextColor(Color.parseColor("#4169E1"));
					break;
				case 1:
					status = "已回复";
					viewHolder.tv_name.setTextColor(Color.parseColor("#9D9D9D"));
					break;
				default:
					break;
			}

			viewHolder.tv_name.setText(status);
			return converView;
		}

		class ViewHolder {
			TextView tv_title, tv_time, tv_type, tv_name;
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Only results for CODE that carry data are handled. Returning without data keeps the
		// current list and filters.
		if (data != null) {
			if (requestCode == CODE) {
				// Cancel clears every filter to an empty string, which initData treats as unset.
				// Otherwise the new filter values are taken. Both paths hide the list and reload
				// page 1, and doResult or an error result shows the list again.
				if (data.getBooleanExtra("isCancel", false)) {
					xListView.setVisibility(View.GONE);
					billBeans.clear();
					startIndex = 0;
					totalCount = 0;
					pageNumber = 1;
					isFirstComeIn = true;
					showItemsCount = 0;
					type = "";
					startTime = "";
					endTime = "";
					userIdenty = "";
					initData();
				} else {
					xListView.setVisibility(View.GONE);
					data.getStringExtra("title");
					type = data.getStringExtra("type");
					startTime = data.getStringExtra("startTime");
					endTime = data.getStringExtra("endTime");
					userIdenty = data.getStringExtra("identy");
					billBeans.clear();
					if (adapter != null) {
						adapter.notifyDataSetChanged();
					}
					startIndex = 0;
					totalCount = 0;
					pageNumber = 1;
					isFirstComeIn = true;
					showItemsCount = 0;
					initData();
				}
			}
		}
	}

	// 百度统计
	@Override
	public void onPause() {
		super.onPause();
		// Pairs with StatService.onResume so the statistics service sees each pause and resume of
		// this screen.
		StatService.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		StatService.onResume(this);
	}

}
