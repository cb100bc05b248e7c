/*
 * Shows the user's sent internal messages in an XListView, page by page, with 15 items counting as
 * a full page. initData requests pageNumber through GovHttpTask using the empOwnner preference and
 * merges the batch into the adapter. onRefresh resets the paging state and reloads page 1.
 * onLoadMore asks for the next page only when the total loaded so far is a multiple of 15.
 * startIndex, totalCount and pageNumber are shared by all these paths and decide the scroll
 * position, the footer state and whether more pages are requested.
 */
package com.dordanix.galsazo.government.ui.find.nbdx;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mobstat.StatService;
import com.cyvonia.galsazo.gmc.bean.oa.manageroa.smsSend.GmcSmsSendBean;
import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.government.adapter.XxtzAdapter;
import com.dordanix.galsazo.government.data.GovSharePreInterface;
import com.dordanix.galsazo.government.listener.OnLoadListFinishListener;
import com.dordanix.galsazo.government.task.GovHttpTask;
import com.dordanix.galsazo.government.ui.GovBaseActivity;
import com.dordanix.galsazo.government.util.GovViewUtil;
import com.dordanix.galsazo.modulepackage.base.CheckStateInterface;
import com.dordanix.galsazo.modulepackage.base.DateUtil;
import com.dordanix.galsazo.modulepackage.dialog_lib.jq_dialog.JqDialog;
import com.dordanix.galsazo.modulepackage.dialog_lib.loading_dialog.SVProgressHUD;
import com.dordanix.galsazo.modulepackage.list.XListView;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NBDXHistoryActivity extends GovBaseActivity implements XListView.IXListViewListener {
    @BindView(R.id.xListView)
    XListView mXListView;
    @BindView(R.id.titleBar)
    TitleBar titleBar;

    private Context context;
    private GovSharePreInterface sharePre;

    /**
     * Passed to the adapter when it is created; cleared on refresh, and re-added to the adapter
     * when page 1 is loaded offline.
     */
    private List<GmcSmsSendBean> mList;
    private XxtzAdapter adapter;
    /**
     * Passed to adapter.addAll; true only for the first non-empty batch.
     */
    private boolean isFirstComeIn = true;
    /**
     * Running total of items loaded across pages; onLoadMore tests it against 15.
     */
    private int startIndex = 0;
    /**
     * Size of the most recent batch; drives the footer state and the scroll position.
     */
    private int totalCount = 0;
    /**
     * 1-based page to request; onLoadMore raises it and onRefresh sets it back to 1.
     */
    private int pageNumber = 1;
    public void onPause()
    {
        super.onPause();
        StatService.onPause(this);
    }
    public void onResume()
    {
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
        mList = new ArrayList<>();
        adapter = new XxtzAdapter(context, mList, 1,null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nbdx_history;
    }

    @Override
    public void initData() {
        if (!CheckStateInterface.checkConnection(this)) {
            // Offline on the first page, the current mList is re-added and the counters advance by
            // its size. After onRefresh, mList is empty, so the count is zero. Offline on a later
            // page, the page step is undone and load-more stops.
            if (pageNumber > 1) {
                pageNumber--;
                mXListView.stopLoadMore();
            } else {
                adapter.addAll(mList, true);
                startIndex += mList.size();
                totalCount = mList.size();
            }
            JqDialog.showMsg(this, "网络连接出错啦");
        } else {
            // The loading dialog is handed to the request, and results arrive in the listener.
            GovHttpTask.queryNBDXHistory(new SVProgressHUD(context), pageNumber, sharePre.getPres("empOwnner"), new OnLoadListFinishListener() {
                @Override
                public void onLoadListFinish(List<Object> result) {
                    // A null result changes nothing, so the counters and the page number stay as
                    // they were.
                    if (result != null) {
                        if (pageNumber == 1 && result.size() == 0) {
                            // An empty first page hides the list entirely.
                            mXListView.setVisibility(View.GONE);
                        } else if (pageNumber != 1 && result.size() == 0) {
                            // The footer is set from the previous batch size, because totalCount
                            // is not updated on this path.
                            mXListView.stopLoadMore();
                            setFootHintText();
                        } else {
                            startIndex += result.size();
                            totalCount = result.size();
                            // A first page replaces the adapter's contents, a later page is
                            // appended to them.
                            if (pageNumber == 1) adapter.removeAll();
                            if (isFirstComeIn) {
                                adapter.addAll(result, isFirstComeIn);
                                isFirstComeIn = false;
                            } else {
                                adapter.addAll(result, isFirstComeIn);
                            }
                            mXListView.setVisibility(View.VISIBLE);
                            // The adapter and listener are set again after every batch, and onLoad
                            // resets the refresh and load-more state.
                            initXListView();
                        }
                    }
                }
            });
        }
    }

    private void initXListView() {
        mXListView.setAdapter(adapter);
        onLoad();
        mXListView.setPullLoadEnable(true);
        mXListView.setPullRefreshEnable(true);
        mXListView.setXListViewListener(this);
    }

    private void onLoad() {
        // Scrolls to the first row of the newest batch. After two 15-item pages, startIndex is 30
        // and totalCount is 15, so row 15 is selected; after a refresh that returns 15 items, row
        // 0 is selected.
        mXListView.setSelection(startIndex - totalCount);
        mXListView.stopRefresh();
        mXListView.stopLoadMore();
        // The pull header shows the current time as month/day and hours:minutes:seconds.
        mXListView.setRefreshTime(DateUtil.getTimeStamp(new Date(), "MM/dd HH:mm:ss"));
        setFootHintText();
    }

    @Override
    public void initView() {
        GovViewUtil govViewUtil = new GovViewUtil(context, titleBar);
        govViewUtil.initTitleBar("内部短信", null, null);
    }

    private void setFootHintText() {
        // A full batch leaves more to load. For example, 15 items on any page give nomal, and 7
        // give noMoreData.
        if (totalCount == 0) {
            mXListView.setListFooteState(XListView.ListFooteState.noData);
        } else if (totalCount % 15 == 0) {
            mXListView.setListFooteState(XListView.ListFooteState.nomal);
        } else {
            mXListView.setListFooteState(XListView.ListFooteState.noMoreData);
        }
        mXListView.showNoData();
    }

    @Override
    public void onLoadMore() {
        // Example: pages of 15 and 15 give a startIndex of 30, a multiple of 15, so page 3 is
        // requested. Pages of 15 and 7 give 22, so the "no more" message shows and onLoad resets
        // the list controls.
        if (startIndex % 15 == 0) {
            pageNumber++;
            initData();
        } else {
            SVProgressHUD svProgressHUD=new SVProgressHUD(this);
            svProgressHUD.showErrorWithStatus("没有更多", false);
            onLoad();
        }
    }

    @Override
    public void onRefresh() {
        // All three counters and mList are reset before reloading, so in initData page 1 replaces
        // the adapter's contents.
        startIndex = 0;
        pageNumber = 1;
        totalCount = 0;
        mList.clear();
        initData();
    }
}
