/*
 * Shows the signed-in user's own feedback entries as a paged list, 15 per page, with
 * pull-to-refresh, load-more, a filter screen and a detail screen on tap. initData builds a query
 * key from the paging and filter fields, and MyFeedBackListAsyncTask runs it on a background
 * thread. onPostExecute hands the returned rows to doResult, which appends them to billBeans and
 * rebuilds the adapter. onRefresh, onLoadMore and onActivityResult only adjust the shared paging
 * and filter fields before calling initData again, so those fields must be consistent before each
 * request.
 */
package com.dordanix.galsazo.government.ui.find.MyFeedBack;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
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
import com.dordanix.galsazo.government.ui.find.ywtz.YWTZFilterActivity;
import com.dordanix.galsazo.government.util.GovViewUtil;
import com.dordanix.galsazo.modulepackage.base.DateUtil;
import com.dordanix.galsazo.modulepackage.dialog_lib.loading_dialog.SVProgressHUD;
import com.dordanix.galsazo.modulepackage.list.XListView;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MyFeedBackListActivty extends Activity implements XListView.IXListViewListener{

    private static final String LOG_TAG = "MyFeedBackListActivty";
    @BindView(R.id.xListView)
    XListView xListView;
    @BindView(R.id.ll_no_msg)
    LinearLayout llNoMsg;
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    private List<GmcFeedbackBean> billBeans;
    private Activity ac;
    private MyFeedBackListAdapter adapter;
    private GovSharePreInterface sharePre;
    private User user;
    /**
     * Running total of rows received across all pages since the last reset; onLoadMore divides it
     * by the page size to decide whether another page can exist.
     */
    private int startIndex = 0;
    /**
     * Size of the most recently received page only, not the overall total, despite the name.
     */
    private int totalCount = 0;
    /**
     * One-based page number sent with the next request; it is rolled back on a failed load-more so
     * the same page is retried.
     */
    private int pageNumber = 1;
    private boolean isFirstComeIn = true;
    private int showItemsCount = 0;
    private static final int CODE = 100;
    /**
     * Optional filters from the filter screen; initData sends each one only when it is non-empty,
     * so an empty string means no filter.
     */
    private String startTime, endTime, type;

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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_feed_back_list_activty);
        ButterKnife.bind(this);
        this.ac = this;
        sharePre = new GovSharePreInterface(ac);

        initView();
        initData();
    }

    private void initView() {
        billBeans = new ArrayList<>();

        // The right-hand title button opens the shared filter screen, flagged for this list, and
        // its result comes back through onActivityResult with request code CODE.
        new GovViewUtil(ac, titleBar).initTitleBar("我的信息反馈", "筛选", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ac,YWTZFilterActivity.class);
                intent.putExtra("isMyFeedBack", true);
                startActivityForResult(intent, CODE);
            }
        });
        xListView.setPullLoadEnable(true);
        xListView.setPullRefreshEnable(true);
        xListView.setXListViewListener(this);
        xListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ac,MyFeedBackDetailInfoActivity.class);
                // The click position is shifted down by one before indexing billBeans, so list row
                // 1 maps to element 0 of the loaded data.
                intent.putExtra("bean", (Serializable) billBeans.get(position-1));
                startActivity(intent);
            }
        });
    }

    @Override
    public void onRefresh() {
        // Resets paging to the first page and empties the list immediately, so stale rows are not
        // shown while the new first page loads.
        startIndex = 0;
        pageNumber = 1;
        totalCount = 0;
        billBeans.clear();
        if (adapter != null)
            adapter.notifyDataSetChanged();
        initData();
    }

    private void initData() {
        // Reads the user from JSON saved in shared preferences on every request; the user id
        // becomes the query's owner filter, alongside the fixed "user" scope.
        user = new Gson().fromJson(sharePre.getPres("userbean"), User.class);
        GmcFeedbackKey gmcFeedbackKey = new GmcFeedbackKey();
        gmcFeedbackKey.setPageNO(pageNumber);
        // Page size 15 must match the 15 used in onLoadMore and setFootHintText, or the
        // end-of-data checks will be wrong.
        gmcFeedbackKey.setPageSize(15);
        gmcFeedbackKey.setFromScope("user");
        gmcFeedbackKey.setUserId(user.getUserBean().getId());
        if (!TextUtils.isEmpty(type))
            gmcFeedbackKey.setFeedbackType(type);
        if (!TextUtils.isEmpty(startTime))
            gmcFeedbackKey.setStartTime(startTime);
        if (!TextUtils.isEmpty(endTime))
            gmcFeedbackKey.setEndTime(endTime);
        new MyFeedBackListAsyncTask(ac, gmcFeedbackKey).execute();
    }

    @Override
    public void onLoadMore() {
        if(isFirstComeIn) {
            showItemsCount = xListView.getLastVisiblePosition()
                    - xListView.getFirstVisiblePosition() - 1;
            isFirstComeIn = false;
        }

        // A full last page leaves startIndex a multiple of 15, so another page is requested: after
        // one page of 15 rows startIndex is 15 and page 2 is fetched, but after 12 rows startIndex
        // is 12 and only the no-more message is shown.
        if (startIndex % 15 == 0) {
            pageNumber++;
            initData();
        } else {
            try{
                final SVProgressHUD svProgressHUD = new SVProgressHUD(ac);
                svProgressHUD.showErrorWithStatus("没有更多", false,true);
                // The message dismisses itself after a one-second delay posted on the main thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        svProgressHUD.dismissImmediately();
                    }
                }, 1000);
                // Stops the list's pull-up spinner even though no request was made.
                onLoad();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void onLoad() {
        // startIndex minus the last page size is the index of the first newly added row. For
        // example, 30 rows loaded with a last page of 15 selects row 15, so the view stays at the
        // new page after the adapter is rebuilt.
        xListView.setSelection(startIndex - totalCount);
        xListView.stopRefresh();
        xListView.stopLoadMore();
        xListView.setRefreshTime(DateUtil.getTimeStamp(new Date(),
                "MM/dd HH:mm:ss"));
        setFootHintText();
    }

    public void setFootHintText() {
        // Footer state comes from the last page's size: 0 means no data, a partial page such as 7
        // means no more data, and a full page of 15 keeps loading enabled.
        if (totalCount == 0) {
            xListView.setListFooteState(XListView.ListFooteState.noData);
        } else if (totalCount % 15 != 0) {
            xListView.setListFooteState(XListView.ListFooteState.noMoreData);
        } else {
            xListView.setListFooteState(XListView.ListFooteState.nomal);
        }
        xListView.showNoData();
    }

    private void doResult(List<GmcFeedbackBean> list) {
        if (list != null) {
            // Only an empty first page hides the list. An empty later page adds nothing, and its
            // totalCount of 0 then makes the footer show no data.
            if (pageNumber == 1 && list.size() == 0) {
                xListView.setVisibility(View.GONE);
                new SVProgressHUD(ac).showErrorWithStatus("没有信息", false);
            } else {
                startIndex += list.size();
                totalCount = list.size();
                billBeans.addAll(list);
                // Builds a new adapter over the whole accumulated list each time rather than
                // notifying the old one, which is why onLoad restores the scroll position
                // afterwards.
                initListview();
                xListView.setVisibility(View.VISIBLE);
            }
        }
    }


    private void initListview() {
        if(billBeans != null && billBeans.size() > 0){
            adapter = new MyFeedBackListAdapter(ac, billBeans);
            xListView.setAdapter(adapter);
            onLoad();
            llNoMsg.setVisibility(View.GONE);
        }else{
            llNoMsg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs one page query off the main thread. The progress dialog is shown in onPreExecute and
     * dismissed in onPostExecute, both on the UI thread, and the paging fields are read there too.
     */
    public class MyFeedBackListAsyncTask extends AsyncTask<Void, Void, GmcFeedbackKey>{

        SVProgressHUD svProgressHUD = null;
        private GmcFeedbackKey key;
        private Context context;

        public MyFeedBackListAsyncTask(Context context,GmcFeedbackKey key){
            this.context = context;
            this.key = key;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            svProgressHUD = new SVProgressHUD(ac);
            svProgressHUD.showWithStatus("加载中...",false);
        }

        @Override
        protected GmcFeedbackKey doInBackground(Void... params) {
            GmcFeedbackKey gmcFeedbackKey = null;
            try {
                // Any exception from building the client or calling the service is caught, leaving
                // the result null so onPostExecute takes its error path.
                GmcFeedbackServiceIn autowiredService = NaispWsContextGmc.getContext("http://ws.example/WebService.do?request").getManager(GmcFeedbackServiceIn.class,10000);
                gmcFeedbackKey = autowiredService.findFeedbackByKey(key);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return gmcFeedbackKey;
        }

        @Override
        protected void onPostExecute(GmcFeedbackKey gmcFeedbackKey) {
            if(svProgressHUD != null)
                svProgressHUD.dismissImmediately();
            // Null means the request failed. The spinners are stopped and the list is made visible
            // again, because the filter path hides it before loading.
            if(gmcFeedbackKey == null) {
                new SVProgressHUD(ac).showErrorWithStatus("加载出错了",false);
                // Undoes the increment made in onLoadMore, so the next pull-up asks for the same
                // page instead of skipping it.
                if (pageNumber > 1)
                    pageNumber--;
                xListView.stopRefresh();
                xListView.stopLoadMore();
                xListView.setVisibility(View.VISIBLE);
                return;
            }
            // A response without a list shows a message and returns without touching the paging
            // fields or the list's refresh and load-more spinners.
            if(gmcFeedbackKey.getList() == null) {
                new SVProgressHUD(ac).showErrorWithStatus("没有信息",false);
                return;
            }
            doResult(gmcFeedbackKey.getList());
            Log.e(LOG_TAG,">>>>>>>>>>>gmcFeedbackKey.getList = " + gmcFeedbackKey.getList());
        }
    }

    public class MyFeedBackListAdapter extends BaseAdapter {

        /**
         * Defaults to an empty list so a null argument still gives a count of zero; otherwise it
         * keeps the caller's list reference itself, not a copy.
         */
        private List<GmcFeedbackBean> noticeList = new ArrayList<GmcFeedbackBean>();
        private Context mContext;
        private LayoutInflater inflater;

        public MyFeedBackListAdapter(Context mContext, List<GmcFeedbackBean> noticeList) {
                super();
                this.mContext = mContext;
                if(noticeList != null)
                    this.noticeList = noticeList;
                inflater = LayoutInflater.from(mContext);
        }

        @Override
        public int getCount() {
            return noticeList.size();
        }

        @Override
        public Object getItem(int position) {
            return noticeList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View converView, ViewGroup parent) {
            ViewHolder viewHolder;

            // Inflates a row only when no recycled view is offered; recycled rows reuse the
            // TextViews cached in their ViewHolder tag.
            if (converView == null) {
                viewHolder = new ViewHolder();

                converView = inflater.inflate(R.layout.notice_list_item,null);

                viewHolder.tv_title = (TextView) converView.findViewById(R.id.tv_title);
                viewHolder.tv_time = (TextView) converView.findViewById(R.id.tv_time);
                viewHolder.tv_type = (TextView) converView.findViewById(R.id.tv_type);
                viewHolder.tv_name = (TextView) converView.findViewById(R.id.tv_name);
                converView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) converView.getTag();
            }
            GmcFeedbackBean gmcFeedbackBean = noticeList.get(position);
            // The title is prefixed with the message type in square brackets only when a type is
            // present, giving for example "[type]title".
            if (TextUtils.isEmpty(gmcFeedbackBean.getFbMessagetype()))
                viewHolder.tv_title.setText(gmcFeedbackBean.getFbMessagetittle());
            else
                viewHolder.tv_title.setText("[" + gmcFeedbackBean.getFbMessagetype() + "]" + gmcFeedbackBean.getFbMessagetittle());
            viewHolder.tv_time.setText(DateUtil.getTimeStamp(gmcFeedbackBean.getCreateDatetime(), "MM/dd HH:mm"));
            // Any identity value other than "1" or "2" leaves the recycled row's previous tv_type
            // text in place.
            if (gmcFeedbackBean.getFbAddpersonidentity().equals("1")) { //1粉丝 2职员
                viewHolder.tv_type.setText("粉丝" + "   " + gmcFeedbackBean.getCreateName());
            } else if (gmcFeedbackBean.getFbAddpersonidentity().equals("2"))
                viewHolder.tv_type.setText("职员" + "   " + gmcFeedbackBean.getCreateName());


            String stateStr = "";
            // Reply flag 0 gives a blue "not replied" label and 1 gives a grey "replied" label.
            // Any other value gives an empty label and keeps the recycled row's previous text
            // color.
            switch (gmcFeedbackBean.getFbIsreply()) {
                case 0:
                    stateStr = "未回复";
                    viewHolder.tv_name.setTextColor(Color.parseColor("#4169E1"));
                break;
                case 1:
                    stateStr = "已回复";
                    viewHolder.tv_name.setTextColor(Color.parseColor("#9D9D9D"));
                break;
            }
            viewHolder.tv_name.setText(stateStr);

            return converView;
        }

        class ViewHolder {
            TextView tv_title;
            TextView tv_time;
            TextView tv_type;
            TextView tv_name;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result without data, such as the user backing out of the filter screen, changes
        // nothing.
        if (data != null && requestCode == CODE){
            boolean cancel =  data.getBooleanExtra("isCancel", false);
            if (cancel) {
                // Both branches hide the list and reset paging to page 1 before reloading. This
                // branch clears all filters, while the other branch takes the filter values the
                // filter screen returned.
                xListView.setVisibility(View.GONE);
                startIndex = 0;
                totalCount = 0;
                pageNumber = 1;
                isFirstComeIn = true;
                showItemsCount = 0;
                // Clears the list in place. The current adapter holds the same list, so it becomes
                // empty until the new page arrives.
                billBeans.clear();
                type = "";
                startTime = "";
                endTime = "";
                initData();
            } else {
                xListView.setVisibility(View.GONE);
                startIndex = 0;
                totalCount = 0;
                pageNumber = 1;
                isFirstComeIn = true;
                showItemsCount = 0;
                data.getStringExtra("title");
                type = data.getStringExtra("type");
                startTime = data.getStringExtra("startTime");
                endTime = data.getStringExtra("endTime");
                // Swaps in a fresh list instead of clearing it. The old adapter keeps the previous
                // rows until doResult rebuilds it over the new list.
                billBeans = new ArrayList<>();
                initData();
            }
        }
    }
}
