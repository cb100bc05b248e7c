/*
 * A ListView with a header whose inner content grows as the user drags down from the top, and a
 * footer that asks for the next page. onTouchEvent follows the finger through lastY and resizes
 * the header. On release it either starts a refresh or collapses the header. A footer tap, or
 * scrolling stopping at the last row, goes through startLoadMore. The refreshing and loading flags
 * block new requests until the owner calls stopRefresh or stopLoadMore. footState, set by the
 * owner, picks the footer text and decides whether more can load.
 */
package com.dordanix.galsazo.modulepackage.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A ListView with pull-down refresh (a header row, always position 0) and load-more (a footer row
 * that loads the next page when tapped or when the list is scrolled to its end).
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {

    public enum ListFooteState {
        nomal, noData, noMoreData
    }

    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    /**
     * The header grows by the finger's movement divided by this, e.g. a 90-pixel drag adds 50
     * pixels.
     */
    private static final float PULL_RATIO = 1.8f;
    private IXListViewListener listener;
    private LinearLayout headerContent;
    private TextView headerHint;
    private TextView headerTime;
    private TextView footer;
    /**
     * Release past this height starts a refresh. It is six times the 10dp padding, e.g. 60 px at
     * density 1 and 180 px at density 3.
     */
    private int refreshHeight;
    /**
     * -1 means no touch in progress. It is reset on ACTION_UP and ACTION_CANCEL.
     */
    private float lastY = -1;
    private boolean pullRefreshEnable = true;
    private boolean pullLoadEnable;
    private boolean refreshing;
    private boolean loading;
    private ListFooteState footState = ListFooteState.nomal;

    public XListView(Context context) {
        super(context);
        init(context);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public XListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
        refreshHeight = pad * 6;
        LinearLayout header = new LinearLayout(context);
        headerContent = new LinearLayout(context);
        headerContent.setOrientation(LinearLayout.VERTICAL);
        headerContent.setGravity(Gravity.CENTER);
        headerHint = new TextView(context);
        headerHint.setText("下拉刷新");
        headerTime = new TextView(context);
        headerContent.addView(headerHint);
        headerContent.addView(headerTime);
        // headerContent starts at height 0, so the header takes no space until dragged.
        // setHeaderHeight changes only these params.
        header.addView(headerContent, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0));
        // Added in the constructor, before any adapter is set, so it is position 0, which the pull
        // test in onTouchEvent relies on.
        addHeaderView(header, null, false);
        footer = new TextView(context);
        footer.setGravity(Gravity.CENTER);
        footer.setPadding(pad, pad, pad, pad);
        footer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
        addFooterView(footer, null, false);
        // The footer stays hidden until setPullLoadEnable(true).
        footer.setVisibility(GONE);
        // The list listens to its own scroll state, which drives load-at-end. An outside
        // setOnScrollListener call would replace this listener.
        super.setOnScrollListener(this);
    }

    public void setXListViewListener(IXListViewListener listener) {
        this.listener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnable = enable;
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
        footer.setVisibility(enable ? VISIBLE : GONE);
        // Updates the footer text from footState at once, so it matches the current state.
        showNoData();
    }

    public void setRefreshTime(String time) {
        headerTime.setText("最近更新：" + time);
    }

    public void stopRefresh() {
        refreshing = false;
        headerHint.setText("下拉刷新");
        // Collapses the header fully. The last-updated text stays as it was.
        setHeaderHeight(0);
    }

    public void stopLoadMore() {
        loading = false;
        showNoData();
    }

    /**
     * Only stores the state. The text changes on the next showNoData, stopLoadMore or
     * setPullLoadEnable call, but startLoadMore honours the new state at once.
     */
    public void setListFooteState(ListFooteState state) {
        footState = state;
    }

    /** Shows the footer text of the state last set. */
    public void showNoData() {
        if (footState == ListFooteState.noData) {
            footer.setText("暂无数据");
        } else if (footState == ListFooteState.noMoreData) {
            footer.setText("没有更多数据了");
        } else {
            footer.setText("查看更多");
        }
    }

    private void startLoadMore() {
        // All five must hold. A tap or scroll during a refresh, during a load, or in the noData or
        // noMoreData state does nothing. loading stays true until stopLoadMore.
        if (pullLoadEnable && !loading && !refreshing && footState == ListFooteState.nomal && listener != null) {
            loading = true;
            footer.setText("正在加载...");
            listener.onLoadMore();
        }
    }

    private int headerHeight() {
        // Reads the params height, not the measured one, so it reflects the last setHeaderHeight
        // call at once.
        return headerContent.getLayoutParams().height;
    }

    private void setHeaderHeight(int height) {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) headerContent.getLayoutParams();
        // Clamped at 0, so an upward drag can shrink the header but never make it negative.
        lp.height = Math.max(0, height);
        headerContent.setLayoutParams(lp);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getRawY() - lastY;
                lastY = ev.getRawY();
                // A downward move opens the header only while its row is at the top. Once it is
                // open, moves either way resize it, e.g. header at 40 and finger up 18 px: dy is
                // -18 and the height becomes 40 - 10 = 30.
                if (pullRefreshEnable && !refreshing && getFirstVisiblePosition() == 0 && (headerHeight() > 0 || dy > 0)) {
                    setHeaderHeight(headerHeight() + (int) (dy / PULL_RATIO));
                    headerHint.setText(headerHeight() > refreshHeight ? "松开刷新数据" : "下拉刷新");
                    // Pins the list at the top and consumes the event, so the list doesn't scroll
                    // while the header is resized.
                    setSelection(0);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lastY = -1;
                // The header snaps to exactly refreshHeight and onRefresh runs once. The
                // refreshing flag keeps later drags and releases from resizing it until
                // stopRefresh.
                if (!refreshing && headerHeight() > refreshHeight && listener != null) {
                    refreshing = true;
                    headerHint.setText("正在刷新...");
                    setHeaderHeight(refreshHeight);
                    listener.onRefresh();
                } else if (!refreshing) {
                    setHeaderHeight(0);
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // getCount includes the header and footer rows, so this fires when the footer position,
        // hidden or not, is on screen as scrolling stops.
        if (scrollState == SCROLL_STATE_IDLE && getLastVisiblePosition() == getCount() - 1) {
            startLoadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
