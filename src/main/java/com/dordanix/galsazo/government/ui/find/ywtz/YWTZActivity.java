/*
 * Shows a paged, filterable list of notices from a web service: notices the current user received,
 * or, when the isXieTong extra is true, notices the user published. initData builds a request for
 * 15 rows of the current pageNumber, with a filter key from the fields that onActivityResult sets,
 * and runs YWTZAAsyncTask. Its onPostExecute parses the "noticeList" and "noticeUtilBeanList"
 * members and passes them to doResult, which appends to billBeans, rebuilds the adapter and calls
 * onLoad to stop the pull indicators and set the footer. Refresh and new filter results reset the
 * paging counters before reloading. Tapping an unread notice marks it read on screen and on the
 * server, then opens YWTZDetailActivity.
 */
package com.dordanix.galsazo.government.ui.find.ywtz;

import android.annotation.SuppressLint;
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
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.cyvonia.galsazo.gmc.bean.oa.notice.GmcNoticeBean;
import com.cyvonia.galsazo.gmc.bean.oa.notice.GmcNoticeUtilBean;
import com.cyvonia.galsazo.gmc.service.oa.notice.GmcNoticeServiceIn;
import com.cyvonia.galsazo.gmc.ws.client.NaispWsContextGmc;
import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.government.bean.User;
import com.dordanix.galsazo.government.data.GovSharePreInterface;
import com.dordanix.galsazo.government.util.GovViewUtil;
import com.dordanix.galsazo.modulepackage.base.DateUtil;
import com.dordanix.galsazo.modulepackage.dialog_lib.loading_dialog.SVProgressHUD;
import com.dordanix.galsazo.modulepackage.list.XListView;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;
import com.galsazo.oa.bean.ajaxJson.AjaxJson;
import com.galsazo.oa.bean.common.DataGridBean;
import com.galsazo.oa.key.notice.OaNoticeKey;
import com.galsazo.oa.service.notice.OaNoticePageServiceI;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 业务通知列表界面
 */
public class YWTZActivity extends Activity implements XListView.IXListViewListener {
    private static final String LOG_TAG = "YWTZActivity";
    private Activity ac;
    private GovSharePreInterface sharePre;
    private YWTZAAdapter adapter;
    private User user;
    /**
     * Running count of notices received across all pages since the last reset; onLoadMore reads a
     * value that is not a multiple of 15 as a short last page.
     */
    private int startIndex = 0;
    /**
     * Holds only the size of the most recent page, not a running total; onLoad and setFootHintText
     * rely on that.
     */
    private int totalCount = 0;
    private int pageNumber = 1;
    private boolean isFirstComeIn = true;
    private int showItemsCount = 0;
    /**
     * Filter values returned by YWTZFilterActivity; null or empty means that criterion is left off
     * the request key.
     */
    private String title, type, startTime, endTime;
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.xListView)
    XListView xListView;
    @BindView(R.id.ll_no_msg)
    LinearLayout llNoMsg;
    private List<GmcNoticeBean> billBeans;
    private List<GmcNoticeUtilBean> noticeUtilBeanList;
    /**
     * Request code for the filter screen; onActivityResult ignores results carrying any other
     * code.
     */
    private static final int CODE = 100;
    private boolean isXieTong = false;//是否是协同

    private String titleStr;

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
        setContentView(R.layout.activity_ywtz);
        ButterKnife.bind(this);
        ac = this;
        titleStr = getIntent().getStringExtra("title");
        sharePre = new GovSharePreInterface(ac);
        isXieTong = getIntent().getBooleanExtra("isXieTong", false);
        // initView must run first because it creates the lists that doResult appends to when the
        // first page arrives.
        initView();
        initData();

    }

    private void initData() {
        Gson gson = new Gson();
        // The user is read again from shared preferences on every page load; it decides which id
        // the request filters on.
        user = gson.fromJson(sharePre.getPres("userbean"), User.class);

        DataGridBean gridBean = new DataGridBean();
        OaNoticeKey key = new OaNoticeKey();

        // Page size 15 must match the 15 used in onLoadMore and setFootHintText, or paging and the
        // footer state go out of step.
        gridBean.setRows(15);
        gridBean.setPage(pageNumber);

        if (!TextUtils.isEmpty(title)) {
            key.setNoticeTittle(title);
        }
        if (!TextUtils.isEmpty(type)) {
            key.setNoticeTypeId(type);
        }
        if (!TextUtils.isEmpty(startTime)) {
            key.setStartTime(startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            key.setEndTime(endTime);
        }
        // The publisher filter uses the employee owner and the receiver filter uses the user id,
        // so the two modes list different sets of notices.
        if (isXieTong) {
            key.setNoticePublishUserId(user.getEmployeeBean().getEmpOwnner());
        } else {
            key.setReceiveUserId(user.getUserBean().getId());
        }

        // The request runs asynchronously; results come back through onPostExecute and then
        // doResult.
        new YWTZAAsyncTask(ac, gridBean, key).execute();
    }


    @SuppressLint("NewApi")
    private void initView() {
        new GovViewUtil(this, titleBar).initTitleBar(titleStr, "筛选", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(ac, YWTZFilterActivity.class), CODE);

            }
        });

        noticeUtilBeanList = new ArrayList<>();
        billBeans = new ArrayList<>();
        xListView.setPullLoadEnable(true);
        xListView.setPullRefreshEnable(true);
        xListView.setXListViewListener(this);

        xListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // List positions are one ahead of billBeans indexes, so position 1 maps to the
                // first notice.
                String noticeid = billBeans.get(position - 1).getId();
                // Only in receive mode, and only when the status is not "1": the status is set
                // locally and the adapter refreshed first, so the row shows as read at once, while
                // the server call runs in the background.
                if (!isXieTong&&!billBeans.get(position - 1).getNoticestatus().equals("1")) {
                    billBeans.get(position - 1).setNoticestatus("1");
                    adapter.dataChanged(billBeans);
                    new ReadNoticeAsyncTask(ac,noticeid).execute();
                }

                Intent intent = new Intent(ac, YWTZDetailActivity.class);
                intent.putExtra("bean", billBeans.get(position - 1));
                intent.putExtra("isXieTong", isXieTong);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onRefresh() {
        // Clearing the lists and notifying the adapter before the request keeps old rows from
        // showing while page 1 reloads.
        startIndex = 0;
        pageNumber = 1;
        totalCount = 0;
        billBeans.clear();
        noticeUtilBeanList.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        initData();
    }

    @Override
    public void onLoadMore() {
        if (isFirstComeIn) {// 是否第一进入
            // Measured once, on the first load-more, from the rows currently on screen.
            showItemsCount = xListView.getLastVisiblePosition() - xListView.getFirstVisiblePosition() - 1;
            isFirstComeIn = false;
        }

        // Example: page 1 returns 15, so startIndex is 15 and 15 % 15 == 0, which requests page 2;
        // if that returns 7, startIndex is 22 and 22 % 15 is 7, so this branch shows "没有更多". A
        // total that is an exact multiple of 15 causes one more request, which returns an empty
        // page.
        if (startIndex % 15 == 0) {
            // pageNumber is advanced before the request; onPostExecute steps it back if the
            // request fails, so a retry asks for the same page.
            pageNumber++;
            initData();
        } else {//获取完的请求
            SVProgressHUD hud;
            try {
                hud = new SVProgressHUD(ac);
                final SVProgressHUD finalHud = hud;
                hud.showErrorWithStatus("没有更多", false, true);
                Handler mHandler = new Handler();
                // The "no more" message is dismissed after 1000 ms.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finalHud.dismissImmediately();
                    }
                }, 1000);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // onLoad still runs so the load-more indicator stops.
            onLoad();
        }
    }

    private void onLoad() {
        // Scrolls to the first notice of the newest page; for example, startIndex 22 and
        // totalCount 7 select position 15.
        xListView.setSelection(startIndex - totalCount);
        xListView.stopRefresh();
        xListView.stopLoadMore();
        xListView.setRefreshTime(DateUtil.getTimeStamp(new Date(),
                "MM/dd HH:mm:ss"));
        setFootHintText();
    }

    /**
     * 加载完成后
     * 1.根据返回的数量小于要求的数量，说明已加载完毕
     * 2.如果一个item都没有加载到，则无数据
     */
    public void setFootHintText() {
        // Empty list gives noData; a page shorter than 15, or an empty one, gives noMoreData; a
        // full page of 15 gives nomal, meaning more may exist. For example, totalCount 7 gives
        // noMoreData.
        if (billBeans.isEmpty()) {
            xListView.setListFooteState(XListView.ListFooteState.noData);
        } else if (totalCount % 15 != 0 || totalCount == 0) {
            xListView.setListFooteState(XListView.ListFooteState.noMoreData);
        } else {
            xListView.setListFooteState(XListView.ListFooteState.nomal);
        }
        xListView.showNoData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // With no result data the filter screen returned nothing and the current list is kept.
        if (data != null && requestCode == CODE) {

            // Cancel resets every filter to an empty string and reloads page 1; the other branch
            // applies the returned filters. Both hide the list until doResult shows it again.
            if (data.getBooleanExtra("isCancel", false)) {
                xListView.setVisibility(View.GONE);
                startIndex = 0;
                totalCount = 0;
                pageNumber = 1;
                isFirstComeIn = true;
                showItemsCount = 0;
                billBeans.clear();
                noticeUtilBeanList.clear();
                title = "";
                type = "";
                startTime = "";
                endTime = "";

                initData();
            } else {
                xListView.setVisibility(View.GONE);
                title = data.getStringExtra("title");
                type = data.getStringExtra("type");
                startTime = data.getStringExtra("startTime");
                endTime = data.getStringExtra("endTime");
                startIndex = 0;
                totalCount = 0;
                pageNumber = 1;
                isFirstComeIn = true;
                showItemsCount = 0;
                billBeans = new ArrayList<>();
                noticeUtilBeanList = new ArrayList<>();
                initData();
            }

        }
    }

    private void doResult(List<GmcNoticeBean> lists, List<GmcNoticeUtilBean> utilBeanList) {
        if (lists != null) {
            // Only an empty first page shows the no-message placeholder; an empty later page takes
            // the other branch, adds nothing, and sets totalCount to 0, so the footer shows
            // noMoreData.
            if (pageNumber == 1 && lists.size() == 0) {
                llNoMsg.setVisibility(View.VISIBLE);
                xListView.setVisibility(View.GONE);
                onLoad();
            } else {
                if (utilBeanList != null) {
                    llNoMsg.setVisibility(View.GONE);
                    noticeUtilBeanList.addAll(utilBeanList);

                }
                startIndex += lists.size();
                // Overwritten, not accumulated, with the size of the page just received.
                totalCount = lists.size();//后台返回的真实数量

                billBeans.addAll(lists);

                // A new adapter is built for every page, which resets the scroll; onLoad then
                // restores it through setSelection.
                initListview();
                xListView.setVisibility(View.VISIBLE);
            }
        } else {
            // A null list means the response had no noticeList member; only the indicators and
            // footer are updated.
            onLoad();
        }


    }

    private void initListview() {
        // The adapter keeps the same list objects as the activity, so later changes to them appear
        // after notifyDataSetChanged.
        adapter = new YWTZAAdapter(ac, billBeans, noticeUtilBeanList);
        xListView.setAdapter(adapter);
        onLoad();
    }

    //分页获取通知
    public class YWTZAAsyncTask extends AsyncTask<Void, Void, AjaxJson> {
        SVProgressHUD svProgressHUD = null;
        private Context context;
        private OaNoticeKey key;
        private DataGridBean gridBean;

        public YWTZAAsyncTask(Context context, DataGridBean gridbean, OaNoticeKey key) {
            this.context = context;
            this.key = key;
            this.gridBean = gridbean;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            svProgressHUD = new SVProgressHUD(ac);
            svProgressHUD.showWithStatus("加载中...", false);
        }

        @Override
        protected AjaxJson doInBackground(Void... params) {
            AjaxJson json = null;

            try {
                // Any exception while building the service or calling it leaves json null, and
                // onPostExecute treats null as failure.
                OaNoticePageServiceI service = NaispWsContextGmc.getContext(
                        "http://oa-notice.example:9770/WebService.do?request").getManager(
                        OaNoticePageServiceI.class, 10000);
                json = service.findNoticePageByPage(gridBean, key);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return json;
        }

        @Override
        protected void onPostExecute(AjaxJson json) {
            if (svProgressHUD != null) {
                svProgressHUD.dismissImmediately();
            }
            //1.json为空，说明捕获了发生异常，直接return，不执行下面的代码
            if (json == null) {
                // On failure the list is hidden and the placeholder shown, even when earlier pages
                // had loaded.
                new SVProgressHUD(ac).showErrorWithStatus("加载出错了，请重试", false);
                if (pageNumber > 1) {
                    pageNumber--;
                }
                xListView.stopRefresh();
                xListView.stopLoadMore();
                xListView.setVisibility(View.GONE);
                llNoMsg.setVisibility(View.VISIBLE);
                return;
            }
            //2.判断data数据
            if (json.getObj() == null) {
                xListView.setVisibility(View.GONE);
                llNoMsg.setVisibility(View.VISIBLE);
            } else {
                Gson gson = new Gson();
                // The response object is turned into a JSON tree so each member can be
                // deserialized into a typed list; Gson returns null for a missing member, and
                // doResult handles that.
                JsonObject obj = gson.toJsonTree(json.getObj()).getAsJsonObject();
                doResult(gson.<List<GmcNoticeBean>>fromJson(obj.get("noticeList"), new TypeToken<List<GmcNoticeBean>>() {}.getType()),
                        gson.<List<GmcNoticeUtilBean>>fromJson(obj.get("noticeUtilBeanList"), new TypeToken<List<GmcNoticeUtilBean>>() {}.getType()));
            }
        }

    }

    public class YWTZAAdapter extends BaseAdapter {
        /**
         * Empty defaults keep getCount at 0 when the constructor receives null lists.
         */
        private List<GmcNoticeBean> noticeList = new ArrayList<>();
        private List<GmcNoticeUtilBean> noticeUtilBeanList = new ArrayList<>();
        private Context mContext;
        private LayoutInflater inflater;

        public YWTZAAdapter(Context context, List<GmcNoticeBean> noticeList,List<GmcNoticeUtilBean> noticeUtilBeen) {
            mContext = context;
            if (noticeList != null) {
                this.noticeList = noticeList;
            }
            if (noticeUtilBeen!=null){
                this.noticeUtilBeanList= noticeUtilBeen;
            }
            inflater = LayoutInflater.from(context);
        }

        public void dataChanged(List<GmcNoticeBean> beanList) {
            this.noticeList = beanList;
            notifyDataSetChanged();

        }

        public int getCount() {
            return noticeList.size();
        }

        @Override
        public Object getItem(int position) {
            return noticeList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The item id is just the position.
            return position;
        }

        class ViewHolder {
            TextView tv_title, tv_time, tv_type, tv_name;
        }


        @Override
        public View getView(final int position, View converView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            // A new row is inflated and its views cached in a ViewHolder only when there is no
            // recycled view; otherwise the holder comes from the view's tag.
            if (converView == null) {
                viewHolder = new ViewHolder();
                converView = inflater.inflate(R.layout.notice_list_item, null);
                viewHolder.tv_title = (TextView) converView.findViewById(R.id.tv_title);
                viewHolder.tv_time = (TextView) converView.findViewById(R.id.tv_time);
                viewHolder.tv_type = (TextView) converView.findViewById(R.id.tv_type);
                viewHolder.tv_name = (TextView) converView.findViewById(R.id.tv_name);
                converView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) converView.getTag();
            }
            GmcNoticeBean bean = noticeList.get(position);
            viewHolder.tv_title.setText(bean.getNoticeTitle());
            viewHolder.tv_time.setText(DateUtil.getTimeStamp(bean.getCreateDate(), "MM/dd HH:mm"));
            viewHolder.tv_type
                    .setText((bean.getNoticeNoticetype() == null) ? "" : bean.getNoticeNoticetype());
            Log.e(LOG_TAG, "数据 = " + bean.getId() + bean.getNoticeTitle());

            if (!isXieTong) {

                // Status "0" shows unread in blue and "1" shows read in grey.
                if (bean.getNoticestatus().equals("0")) {//未读
                    viewHolder.tv_name.setText("未读");
                    viewHolder.tv_name.setTextColor(Color.parseColor("#3F51B5"));
                } else if (bean.getNoticestatus().equals("1")) {
                    viewHolder.tv_name.setText("已读");
                    viewHolder.tv_name.setTextColor(Color.parseColor("#9D9D9D"));
                }
            } else {
                // Looks up the statistics entry whose notice id matches this row; for example,
                // readUserNum 3 and totalReadNum 10 show "3/10已读". Without a match the row shows
                // "0/0已读", the value written at the top of each loop pass.
                if (noticeUtilBeanList.size() != 0) {
                    for (int i = 0; i < noticeUtilBeanList.size(); i++) {
                        viewHolder.tv_name.setText("0/0已读");
                        viewHolder.tv_name.setTextColor(Color.parseColor("#3F51B5"));

                        if (bean.getId().equals(noticeUtilBeanList.get(i).getNoticeId())) {
                            viewHolder.tv_name.setText(noticeUtilBeanList.get(i).getReadUserNum() + "/"
                                    + noticeUtilBeanList.get(i).getTotalReadNum() + "已读");
                            viewHolder.tv_name.setTextColor(Color.parseColor("#3F51B5"));
                            return converView;
                        }
                    }
                } else {
                    viewHolder.tv_name.setText("0/0已读");
                    viewHolder.tv_name.setTextColor(Color.parseColor("#3F51B5"));
                }
            }

            return converView;
        }

    }

    //阅读通知
    public class ReadNoticeAsyncTask extends AsyncTask<Void, Void, Void> {
        private Context context;
        private String noticId;

        public ReadNoticeAsyncTask(Context context, String noticeId) {
            this.context = context;
            this.noticId = noticeId;
            // The user is loaded from preferences if no page load has set it yet, since
            // doInBackground needs it.
            if (user == null) {
                user = new Gson().fromJson(new GovSharePreInterface(context).getPres("userbean"), User.class);
            }
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                GmcNoticeServiceIn service = NaispWsContextGmc.getContext("http://gov-notice.example/WebService.do?request")
                        .getManager(GmcNoticeServiceIn.class, 10000);
                // When the employee bean has a non-empty owner, the notice is marked read with the
                // employee id; otherwise the user id is sent. Exceptions are only printed, and the
                // row's local read status stays as set.
                if (user.getEmployeeBean() != null && !TextUtils.isEmpty(user.getEmployeeBean().getEmpOwnner())) {
                    Log.e(LOG_TAG, "empowner = " + user.getEmployeeBean().getEmpOwnner());
                    service.readNotice(noticId, user.getEmployeeBean().getId());
                } else {
                    service.readNotice(noticId, user.getUserBean().getId());
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }
}
