/*
 * Shows a paged list of notices loaded by QueryNoticesTask, with pull-to-refresh, load-more and a
 * filter screen. onCreate builds the adapter and preferences, sets up the title bar and runs the
 * first query. onRefresh, onLoadMore and a filter result each reset or advance pageNumber and then
 * call initData again. The query callback replaces the rows on page one and appends them on later
 * pages; then initXListView rebinds the list and onLoad sets the scroll position and the footer.
 * startIndex, totalCount and pageNumber are shared by all of these paths.
 */
package com.dordanix.galsazo.government.ui.find.yjdd;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mobstat.StatService;
import com.cyvonia.galsazo.gmc.bean.dispatch.notice.GmcNewsNoticeBean;
import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.government.adapter.XxtzAdapter;
import com.dordanix.galsazo.government.data.GovSharePreInterface;
import com.dordanix.galsazo.government.listener.OnLoadListFinishListener;
import com.dordanix.galsazo.government.task.QueryNoticesTask;
import com.dordanix.galsazo.government.util.GovViewUtil;
import com.dordanix.galsazo.modulepackage.base.CheckStateInterface;
import com.dordanix.galsazo.modulepackage.base.DateUtil;
import com.dordanix.galsazo.modulepackage.dialog_lib.jq_dialog.JqDialog;
import com.dordanix.galsazo.modulepackage.dialog_lib.loading_dialog.SVProgressHUD;
import com.dordanix.galsazo.modulepackage.list.XListView;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class XxtzActivity extends Activity implements XListView.IXListViewListener {
    private Context context;
    @BindView(R.id.xListView)
    XListView mXListView;
    @BindView(R.id.titleBar)
    TitleBar mTitleBar;
    private XxtzAdapter adapter;
    /**
     * Running count of rows loaded so far; onLoadMore asks for another page only while it is a
     * multiple of 15.
     */
    private int startIndex = 0;
    /**
     * Size of the most recent batch, used for the scroll target in onLoad and the footer state.
     */
    private int totalCount = 0;
    /**
     * One-based page number passed to the query; on page 1 the rows are replaced rather than
     * appended.
     */
    private int pageNumber = 1;
    private List<GmcNewsNoticeBean> mList;
    private GovSharePreInterface sharePre;

    /**
     * Cleared after the first batch is added and never set again, even on refresh or filtering.
     */
    private boolean isFirstComeIn = true;
    @BindView(R.id.ll_no_msg)
    LinearLayout llNoMsg;
    /**
     * Filter text and codes returned by the filter screen; both start empty and go into every
     * query.
     */
    private String title = "";
    private String roles = "";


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
        setContentView(R.layout.activity_xxtz);
        ButterKnife.bind(this);
        context = this;
        initParms(savedInstanceState);
        initTitleBar();
        initData();
    }

    public void initParms(Bundle parms) {
        mList = new ArrayList<>();
        adapter = new XxtzAdapter(this, mList, 0, null);
        sharePre = new GovSharePreInterface(this);
    }

    private void initTitleBar() {
        // The right-hand button opens the filter screen for a result; 993 must match the check in
        // onActivityResult.
        new GovViewUtil(context, mTitleBar).initTitleBar("消息通知", "筛选", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context,NotifitionCheckActivity.class);
                startActivityForResult(intent,993);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling the filter screen leaves the current filter and rows in place. On OK, paging
        // returns to page 1, so the next callback replaces the rows.
        if (resultCode == RESULT_OK&&requestCode==993){
            String searchTitle = data.getStringExtra("searchTitle");
            String objCodes = data.getStringExtra("objCodes");
            title=searchTitle;
            roles=objCodes;
            startIndex = 0;
            pageNumber = 1;
            totalCount = 0;
            initData();
        }
    }

    private void initXListView() {
        // Runs after every applied batch, so the adapter is set again and the listener is
        // registered again each time.
        mXListView.setAdapter(adapter);
        onLoad();
        mXListView.setPullLoadEnable(true);
        mXListView.setPullRefreshEnable(true);
        mXListView.setXListViewListener(this);
    }



    /***
     * 通知列表数据
     */
    private void initData() {
        // Without a connection no query runs. The rows in mList go to the adapter and the counters
        // advance by its size; after onRefresh has cleared mList, that list is empty.
        if (!CheckStateInterface.checkConnection(this)) {
            adapter.addAll(mList, true);
            startIndex += mList.size();
            totalCount = mList.size();
            JqDialog.showMsg(this, "网络连接出错啦");
        } else {
            List<String> list = new ArrayList<>();
            // The stored orgIds string has its brackets stripped and is split on commas, so
            // "[12,34]" yields "12" and "34"; a space after a comma stays at the start of the next
            // id.
            list.addAll(Arrays.asList(sharePre.getPres("orgIds").replace("[", "").replace("]", "").split(",")));
            QueryNoticesTask.queryNotice(title,roles,pageNumber,list,new OnLoadListFinishListener() {
                @Override
                public void onLoadListFinish(List<Object> result) {
                    // An empty first page hides the list behind the no-message view; a null result
                    // shows that view only when no rows are loaded, and an empty later page updates the footer.
                    if (pageNumber == 1 && result != null && result.size() == 0) {
                        mXListView.setVisibility(View.GONE);
                        llNoMsg.setVisibility(View.VISIBLE);
                    } else if (result != null) {
                        llNoMsg.setVisibility(View.GONE);
                        if (pageNumber != 1 && result.size() == 0) {
                            mXListView.setListFooteState(XListView.ListFooteState.noMoreData);
                            mXListView.stopRefresh();
                            mXListView.stopLoadMore();
                        } else {
                            // startIndex grows by each batch while totalCount holds only this
                            // batch, e.g. two pages of 15 rows give 30 and 15.
                            startIndex += result.size();
                            totalCount = result.size();
                            // A first page replaces the rows, a later page is added below them.
                            // The flag passed is true only for the very first load.
                            if (pageNumber == 1) adapter.removeAll();
                            if(isFirstComeIn){
                                adapter.addAll(result,isFirstComeIn);
                                isFirstComeIn = false;
                            }else{
                                adapter.addAll(result,isFirstComeIn);
                            }
                            mXListView.setVisibility(View.VISIBLE);
                            initXListView();
                        }
                    }else{
                        mXListView.stopRefresh();
                        mXListView.stopLoadMore();
                        if (adapter.getCount() == 0) llNoMsg.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }


    /**
     * Scrolls to the first row of the newest batch: with startIndex 30 and totalCount 15 the list
     * jumps to row 15. It then ends both animations and stamps the refresh time.
     */
    private void onLoad() {
        mXListView.setSelection(startIndex - totalCount);
        mXListView.stopRefresh();
        mXListView.stopLoadMore();
        mXListView.setRefreshTime(DateUtil.getTimeStamp(new Date(), "MM/dd HH:mm:ss"));
        setFootHintText();
    }

    private void setFootHintText() {

        if (totalCount == 0) {
            mXListView.setListFooteState(XListView.ListFooteState.noData);
        } else {
            // When the batch size is a multiple of 15, the footer stays in its normal state.
            if (totalCount % 15 == 0) {
                mXListView.setListFooteState(XListView.ListFooteState.nomal);
            } else {
                mXListView.setListFooteState(XListView.ListFooteState.noMoreData);
            }
        }
        mXListView.showNoData();
    }

    @Override
    public void onLoadMore() {
        if (!CheckStateInterface.checkConnection(this)) {
            JqDialog.showMsg(this, "网络连接出错啦");
            onLoad();
        } else if (startIndex % 15 == 0) {
            pageNumber++;
            initData();
        } else {
            new SVProgressHUD(this).showErrorWithStatus("没有更多", false);
            onLoad();
        }
    }

    @Override
    public void onRefresh() {
        // The adapter keeps its rows until the callback runs removeAll for page 1.
        startIndex = 0;
        pageNumber = 1;
        totalCount = 0;
        mList.clear();
        initData();
    }
}
