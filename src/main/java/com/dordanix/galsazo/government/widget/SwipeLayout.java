/*
 * Moves its own scroll position rather than the children. Content is laid out at x 0 and the
 * action just past the right edge, so a scrollX between 0 and the action's width reveals that much
 * of it. Touch handling tells a tap from a horizontal drag and moves scrollX with the finger while
 * dragging. On release it animates to 0 or to the full width through the Scroller and
 * computeScroll. The listener is told the open state after each released drag.
 */
package com.dordanix.galsazo.government.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * A list row that slides left to show its action part. The first child fills the row, the second
 * child (the action, e.g. a delete button) lies right of it and comes into view as the row is
 * dragged left. A release past half the action's width opens the row, otherwise it closes. A tap on
 * the closed row is reported as onClick, a tap on the open row closes it.
 */
public class SwipeLayout extends ViewGroup {
    private final Scroller scroller;
    private final int touchSlop;
    private onSlideListener listener;
    /**
     * downX and downY fix the gesture start for the slop test; lastX is the previous x, so each
     * move scrolls only by the distance since the last event.
     */
    private float downX, downY, lastX;
    private boolean dragging;

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnSlide(onSlideListener listener) {
        this.listener = listener;
    }

    /**
     * Closes the row.
     */
    public void revert() {
        smoothScrollTo(0);
    }

    private int actionWidth() {
        return getChildCount() > 1 ? getChildAt(1).getMeasuredWidth() : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        if (getChildCount() > 0) {
            View content = getChildAt(0);
            measureChild(content, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
            height = content.getMeasuredHeight();
        }
        if (getChildCount() > 1) {
            View action = getChildAt(1);
            // A positive layout width is taken exactly; WRAP_CONTENT or MATCH_PARENT (negative
            // values) let the action be at most as wide as the row.
            int w = action.getLayoutParams().width;
            action.measure(w > 0 ? MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY)
                            : MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        if (getChildCount() > 0) {
            getChildAt(0).layout(0, 0, width, b - t);
        }
        if (getChildCount() > 1) {
            // Placed right of the row's width; it becomes visible only when scrollX is above 0.
            getChildAt(1).layout(width, 0, width + actionWidth(), b - t);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                // Only a move past the touch slop that is more horizontal than vertical is taken
                // from the children, which then get ACTION_CANCEL. Taps and vertical moves stay
                // with them or the parent list.
                if (dx > touchSlop && dx > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                if (!dragging && dx > touchSlop && dx > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    // Scrolls by the finger's move since lastX, clamped to 0..actionWidth: with a
                    // 120 px action, scrollX never leaves 0 to 120.
                    int x = getScrollX() + (int) (lastX - ev.getX());
                    scrollTo(Math.max(0, Math.min(x, actionWidth())), 0);
                }
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    // Example: action 120 px, released at scrollX 70; 70 > 60, so the row animates
                    // to 120 and onSlided(true) is called.
                    boolean open = getScrollX() > actionWidth() / 2;
                    smoothScrollTo(open ? actionWidth() : 0);
                    if (listener != null) {
                        listener.onSlided(open);
                    }
                } else if (getScrollX() != 0) {
                    revert();
                } else if (listener != null) {
                    listener.onClick();
                }
                dragging = false;
                return true;
            // A cancelled drag closes the row without telling the listener.
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    revert();
                }
                dragging = false;
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void smoothScrollTo(int x) {
        // Aborting first lets a new target replace a running animation; the 200 ms scroll starts
        // from the current scrollX.
        scroller.abortAnimation();
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 200);
        invalidate();
    }

    @Override
    public void computeScroll() {
        // Runs during draw; each step moves scrollX and schedules another frame until the Scroller
        // finishes.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidate();
        }
    }

    public interface onSlideListener {
        void onSlided(boolean isSlided);

        void onClick();
    }
}
