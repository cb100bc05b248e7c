/*
 * Lists farm-work postings in a pull-to-refresh XListView, fetching them 15 at a time through
 * FaemWorkAsyncTask and adding each page to mList in the GetData callback. The paging fields
 * startIndex, totalCount and pageNumber are shared by the request builder initData, the callback
 * and the refresh and load-more handlers, and they set both the scroll position and the footer
 * state. The title bar's filter button opens QueryContionActivity for a result, and the region and
 * type codes it returns replace the current query and restart paging from page one. The static
 * flag decides whether requests carry region names or leave them null.
 */
package com.dordanix.galsazo.modulepackage.findFarmWork.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import com.cyvonia.galsazo.emc.bean.messagePublish.EmcTaskWorkBean;
import com.cyvonia.galsazo.emc.key.TaskWorkSelectKey;
import com.dordanix.galsazo.modulepackage.MyApplication;
import com.dordanix.galsazo.modulepackage.R;
import com.dordanix.galsazo.modulepackage.base.DateUtil;
import com.dordanix.galsazo.modulepackage.base.OptsharepreInterface;
import com.dordanix.galsazo.modulepackage.base.UIUtil;
import com.dordanix.galsazo.modulepackage.dialog_lib.jq_dialog.JqDialog;
import com.dordanix.galsazo.modulepackage.findFarmWork.adapter.FindFarmWorkListAdapter;
import com.dordanix.galsazo.modulepackage.findFarmWork.bean.InBean;
import com.dordanix.galsazo.modulepackage.findFarmWork.task.FaemWorkAsyncTask;
import com.dordanix.galsazo.modulepackage.list.XListView;
import com.dordanix.galsazo.modulepackage.location.BaiduLocation;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FindFarmWorkListActivity extends Activity implements XListView.IXListViewListener {
    XListView xListView;
    TitleBar titlebar;
    private FindFarmWorkListAdapter adapter;
    /**
     * Running count of items received across all pages since the last reset; its remainder modulo
     * 15 tells onLoadMore whether the last page was full.
     */
    private int startIndex = 0;
    /**
     * Size of the most recently received page only, not the grand total; used for the scroll
     * position and the footer state.
     */
    private int totalCount = 0;
    /**
     * One-based page number sent as pageNO; reset to 1 on refresh and when a new filter result
     * arrives.
     */
    private int pageNumber = 1;
    private List<EmcTaskWorkBean> mList;
    /**
     * These labels are sent to the filter screen and replaced by the names it returns, so the
     * initial text shows there until a choice is made.
     */
    private String newsTypeStr = "作业类别";// 发布动态类别
    private String workTypeName = "作物种类";
    private int newsType = 0;
    private int workType = 0;
    /**
     * Not assigned in this class, so every request sends 0.0 for both coordinates.
     */
    private double nowLat;
    private double nowLon;
    /**
     * Values 1, 2 and 3 pick the title bar drawables; the value is also forwarded to the detail
     * and filter screens, and 1 triggers reportCheck for logged-in users.
     */
    private int whitchApp;
    private InBean inbean;
    private MyApplication application;
    private OptsharepreInterface share;
    /**
     * Set when a filter result arrives, so that the next non-empty callback clears mList before
     * adding and the old results are replaced rather than extended.
     */
    private boolean form;
    BaiduLocation client;
    private TaskWorkSelectKey mKey = new TaskWorkSelectKey();
    /* 用于调接口 */
    private String province = "empty";// 省
    private String city = "empty";// 市
    private String country = "empty";

    /**
     * Static, so all instances share it; onCreate resets it to true, and the filter button sets it
     * to false, after which initData sends the region strings.
     */
    public static boolean flag;// 表示用户是否点击了 筛选根据经纬度查询数据,按新发新事件下来展示
    // 如果是false,表示点击了,则按点击的地址查询

    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_farmwork_list);
        // The starting intent must carry an InBean under "Inbean", because whitchApp is read from
        // it right away.
        inbean = (InBean) getIntent().getSerializableExtra("Inbean");
        whitchApp = inbean.getWhitchApp();
        application = (MyApplication) getApplication();
        share = new OptsharepreInterface(this);
        flag = true;
        switch (whitchApp) {
        case 1:
            if (application.isLogin()) {
                UIUtil.reportCheck(share, handler, client, this);
            }
            break;

        default:
            break;
        }
        // initwidget must run first: it creates mList and xListView, which the GetData callback of
        // the request started in initData writes to.
        init();
    }

    private void init() {

        initwidget();
        initData();
        initTitleNew();

    }

    private void initwidget() {
        mList = new ArrayList<EmcTaskWorkBean>();
        xListView = (XListView) findViewById(R.id.xListViewZnh);
        xListView.setPullLoadEnable(true);
        xListView.setPullRefreshEnable(true);
        xListView.setXListViewListener(this);
        xListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @SuppressLint ("NewApi")
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The list's header row occupies position 0, so positions are offset by one;
                // position 1 maps to mList index 0.
                EmcTaskWorkBean bean = mList.get(position - 1);
                Intent it = new Intent();
                it.setClass(FindFarmWorkListActivity.this, FindFarmWorkDetailActivity.class);
                Bundle b = new Bundle();
                b.putSerializable("bean", bean);
                it.putExtra("whitchApp", whitchApp);
                it.putExtras(b);
                startActivity(it);
            }
        });
    }

    /**
     * Copies the current filter and paging state into the shared mKey and starts the asynchronous
     * fetch, whose result arrives in GetData. The page size of 15 must match the 15 used in
     * setFootHintText and onLoadMore.
     */
    private void initData() {
        mKey.setNewsType(newsType);
        mKey.setPageSize(15);
        mKey.setPageNO(pageNumber);
        mKey.setLat(nowLat);
        mKey.setLon(nowLon);
        // While flag is true the region fields are null, so the query is not bound to a region;
        // once the filter screen has been opened, the stored strings are sent, and these can be
        // "empty".
        if (flag == true) {
            mKey.setProvince(null);
            mKey.setCity(null);
            mKey.setCounty(null);
        } else {
            mKey.setProvince(province);
            mKey.setCity(city);
            mKey.setCounty(country);
        }
        mKey.setToday(DateUtil.getStartTime());
        mKey.setWorkType(workType);
        mKey.setRange_kilometer(2000.0);
        new FaemWorkAsyncTask(this, mKey, new GetData()).execute();
    }

    private void initTitleNew() {
        titlebar = (TitleBar) findViewById(R.id.titlebar);
        titlebar.setTitle("找农活");
        titlebar.setRightText("筛选");
        titlebar.setRightTextViewStyle();
        switch (whitchApp) {
        case 1:
            titlebar.setLeftImage(R.drawable.btn_orange_back);
            titlebar.getRightTextView().setBackgroundResource(R.drawable.btn_znh_orange);
            break;
        case 2:
            titlebar.setLeftImage(R.drawable.back_green);
            titlebar.getRightTextView().setBackgroundResource(R.drawable.btn_znh_green);
            break;

        case 3:
            titlebar.setLeftImage(R.drawable.title_back_blue);
            titlebar.getRightTextView().setBackgroundResource(R.drawable.btn_znh_blue);
            break;
        }
        titlebar.setLeftButtonClick(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // flag is set to false before the filter screen opens, so every later initData call sends
        // the region strings, even if that screen is cancelled.
        titlebar.setRightTextClick(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                flag = false;
                Intent it = new Intent();
                // For example, "empty" at all three levels gives the address "全国"; otherwise the
                // three strings are joined with no separator.
                if (province.equals("empty") && city.equals("empty") && country.equals("empty")) {
                    it.putExtra("address", "全国");
                } else {
                    it.putExtra("address", province + city + country);
                }
                it.putExtra("province", province);
                it.putExtra("city", city);
                it.putExtra("country", country);
                it.putExtra("newsTypeStr", newsTypeStr);
                it.putExtra("newsType", "" + newsType);
                it.putExtra("from", "findFarmWork");
                it.putExtra("workType", "" + workType);
                it.putExtra("workTypeName", workTypeName);
                it.putExtra("whitchApp", whitchApp);

                it.setClass(FindFarmWorkListActivity.this, QueryContionActivity.class);
                // Request code 1 is the only one that onActivityResult handles.
                startActivityForResult(it, 1);
            }
        });
    }

    /**
     * Builds a fresh adapter over mList after every page, then resets the scroll position and
     * footer through onLoad.
     */
    private void initListview() {
        adapter = new FindFarmWorkListAdapter(this, mList);
        xListView.setAdapter(adapter);
        onLoad();
    }

    private void onLoad() {
        // Scrolls to the first row of the newest page: after two full pages startIndex is 30 and
        // totalCount is 15, so the selection is 15.
        xListView.setSelection(startIndex - totalCount);// 默认滚动到当前下标，这里是加载数据之后，定位开始处
        xListView.stopRefresh();// 停止刷新
        xListView.stopLoadMore();// 停止加载更多
        xListView.setRefreshTime(DateUtil.getTimeStamp(new Date(), "MM/dd HH:mm:ss"));// 设置刷新时间
        setFootHintText();
    }

    /**
     * Infers from the last page's size whether more pages exist: 0 shows no data, 7 (not a
     * multiple of 15) shows no more data, and 15 keeps the normal load-more footer.
     */
    public void setFootHintText() {
        if (totalCount == 0) {
            xListView.setListFooteState(XListView.ListFooteState.noData);
        } else if (totalCount % 15 != 0) {
            xListView.setListFooteState(XListView.ListFooteState.noMoreData);
        } else {
            xListView.setListFooteState(XListView.ListFooteState.nomal);
        }
        xListView.showNoData();
    }

    /**
     * Clears the list and counters, and notifies the adapter so stale rows disappear, before
     * fetching page 1 again.
     */
    @Override
    public void onRefresh() {
        startIndex = 0;
        pageNumber = 1;
        totalCount = 0;
        mList.clear();
        if (adapter != null)
            adapter.notifyDataSetChanged();
        initData();
        xListView.setListFooteState(XListView.ListFooteState.nomal);
        xListView.showNoData();

    }

    @Override
    public void onLoadMore() {

        // A full last page leaves startIndex a multiple of 15, so the next page is requested. With
        // 23 items the second page was short, so the user sees "没有更多" instead. A startIndex of 0
        // also passes this test.
        if ((startIndex) % 15 == 0) {
            pageNumber++;
            initData();
        } else {
            JqDialog.showMsg(this, "没有更多");
            onLoad();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled filter screen is ignored and the previous query values stay, although flag
        // was already set to false.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
            case 1:
                province = data.getStringExtra("province");
                city = data.getStringExtra("city");
                country = data.getStringExtra("country");
                newsTypeStr = data.getStringExtra("newsTypeStr");
                // A missing code defaults to "0"; a string that is not a number would make
                // parseInt throw NumberFormatException.
                newsType = Integer.parseInt(data.getStringExtra("newsType") == null ? "0"
                        : data.getStringExtra("newsType"));
                workType = Integer.parseInt(data.getStringExtra("workType") == null ? "0"
                        : data.getStringExtra("workType"));
                workTypeName = data.getStringExtra("workTypeName");
                // Paging restarts at page 1, and form makes the callback replace mList instead of
                // adding to it.
                startIndex = 0;
                pageNumber = 1;
                totalCount = 0;
                form = true;
                // With no region chosen, the shared key is refilled inline with null region fields
                // and page 1; it keeps the range set by an earlier initData call because mKey is
                // the same object.
                if (province.equals("empty") && city.equals("empty") && country.equals("empty")) {
                    new TaskWorkSelectKey();
                    mKey.setNewsType(newsType);
                    mKey.setPageSize(15);
                    mKey.setPageNO(1);
                    mKey.setLat(nowLat);
                    mKey.setLon(nowLon);
                    mKey.setToday(DateUtil.getStartTime());
                    mKey.setProvince(null);
                    mKey.setCity(null);
                    mKey.setCounty(null);
                    mKey.setWorkType(workType);
                    new FaemWorkAsyncTask(this, mKey, new GetData()).execute();
                } else {
                    // A region was chosen, and flag is already false here, so initData sends the
                    // selected names.
                    initData();

                }
                break;
            default:
                break;
            }
        }
    }

    /**
     * 数据处理完成回调事件处理类
     *
     */
    private class GetData implements TaskFinished {

        @Override
        public void executeTaskFinished(List<EmcTaskWorkBean> lists) {
            // A null list changes nothing, so the refresh and load-more indicators are not
            // stopped.
            if (lists != null) {
                // An empty first page swaps the list for the tip view and returns before the
                // counters change. Later empty pages fall through, set totalCount to 0 and show
                // the no-data footer.
                if (pageNumber == 1) {
                    if (lists.size() == 0) {
                        findViewById(R.id.addTipInfonjq).setVisibility(View.VISIBLE);
                        xListView.setVisibility(View.GONE);
                        return;
                    }
                }
                if (form) {
                    mList.clear();
                    form = false;

                }
                // startIndex accumulates while totalCount keeps only this page's size; pages of 15
                // and then 7 give startIndex 22 and totalCount 7.
                startIndex = startIndex + lists.size();
                totalCount = lists.size();
                mList.addAll(lists);
                initListview();
                findViewById(R.id.addTipInfonjq).setVisibility(View.GONE);
                xListView.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Callback contract between FaemWorkAsyncTask and this activity; a new GetData instance is
     * passed with every request.
     */
    public interface TaskFinished {
        void executeTaskFinished(List<EmcTaskWorkBean> beans);
    }

}
