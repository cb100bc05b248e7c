package com.dordanix.galsazo.government.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.dordanix.galsazo.government.R;

/**
 * A table list whose columns scroll sideways together: a horizontal drag moves the header columns
 * (mListHead) and the columns of every row (the row's R.id.headnotmove part) by the same offset,
 * while a vertical drag scrolls the rows as a normal list.
 */
public class HorizontalListView extends ListView {
    public LinearLayout mListHead;
    private final int touchSlop;
    private float downX, downY;
    private int startOffset, offset;
    private boolean horizontal;

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            startOffset = offset;
            horizontal = false;
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && isHorizontalDrag(ev)) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean wasHorizontal = horizontal;
        if (ev.getAction() == MotionEvent.ACTION_MOVE && (horizontal || isHorizontalDrag(ev))) {
            if (!wasHorizontal) {
                MotionEvent cancel = MotionEvent.obtain(ev);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                super.onTouchEvent(cancel);
                cancel.recycle();
            }
            scrollColumns(startOffset + (int) (downX - ev.getX()));
            return true;
        }
        if (horizontal && (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL)) {
            horizontal = false;
            return true;
        }
        return super.onTouchEvent(ev);
    }

    private boolean isHorizontalDrag(MotionEvent ev) {
        float dx = Math.abs(ev.getX() - downX);
        if (!horizontal && dx > touchSlop && dx > Math.abs(ev.getY() - downY)) {
            horizontal = true;
        }
        return horizontal;
    }

    /**
     * Clamps the offset to the width the header columns stick out of the header, then applies it.
     */
    private void scrollColumns(int x) {
        int max = 0;
        if (mListHead != null && mListHead.getChildCount() > 0) {
            max = Math.max(0, mListHead.getChildAt(mListHead.getChildCount() - 1).getRight() - mListHead.getWidth());
        }
        offset = Math.max(0, Math.min(x, max));
        if (mListHead != null) {
            mListHead.scrollTo(offset, 0);
        }
        applyOffset();
    }

    private void applyOffset() {
        for (int i = 0; i < getChildCount(); i++) {
            View columns = getChildAt(i).findViewById(R.id.headnotmove);
            if (columns != null && columns.getScrollX() != offset) {
                columns.scrollTo(offset, 0);
            }
        }
    }

    /**
     * Rows that come into view or are rebound take the current offset.
     */
    @Override
    protected void layoutChildren() {
        super.layoutChildren();
        applyOffset();
    }
}
