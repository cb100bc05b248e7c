/*
 * Touches pass through dispatchTouchEvent. A press on an item posts startDrag to run after the
 * long-press timeout plus two tap timeouts; moving past the touch slop or lifting the finger
 * cancels it. When startDrag runs, it snapshots the child and hides its cell. From then on, onDrag
 * takes every event and dispatchDraw paints the snapshot under the finger. The adapter must
 * implement DragGridBaseAdapter, because adapter() casts to it.
 */
package com.dordanix.galsazo.modulepackage.weather.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.GridView;

import com.dordanix.galsazo.modulepackage.weather.adapter.DragGridBaseAdapter;

/**
 * GridView whose items can be dragged to another cell after a long press. While dragging, a copy
 * of the item follows the finger and its own cell is hidden; each time it enters another cell the
 * change listener (or, without one, the adapter) moves the item there.
 */
public class DragGridView extends GridView {

    /**
     * Gets the old and new position each time the dragged item enters another cell. When a
     * listener is set, reorderItems is not called, so moving the data is left to the listener.
     */
    public interface OnChanageListener {
        void onChange(int form, int to);
    }

    private OnChanageListener onChanageListener;
    private int dragPosition = AdapterView.INVALID_POSITION;
    private boolean dragging;
    private Bitmap dragBitmap;
    private int downX, downY, moveX, moveY, offsetX, offsetY;

    private final Runnable startDrag = new Runnable() {
        @Override
        public void run() {
            // Children are counted from the first visible position: drag position 12 with 8 first
            // visible is child 4. If that child has scrolled away, no drag starts.
            View child = getChildAt(dragPosition - getFirstVisiblePosition());
            if (child == null) {
                return;
            }
            dragging = true;
            // The offset between the press point and the cell's corner keeps the snapshot at the
            // same spot under the finger as it moves.
            offsetX = downX - child.getLeft();
            offsetY = downY - child.getTop();
            child.setDrawingCacheEnabled(true);
            Bitmap cache = child.getDrawingCache();
            // Copies the cache first, because destroyDrawingCache on the next line frees it.
            dragBitmap = cache == null ? null : Bitmap.createBitmap(cache);
            child.destroyDrawingCache();
            adapter().setHideItem(dragPosition);
            MotionEvent cancel = MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, downX, downY, 0);
            // Sent through GridView's own dispatch, not this override, so the cancel ends the
            // grid's press and click handling without entering the drag code.
            DragGridView.super.dispatchTouchEvent(cancel);
            cancel.recycle();
        }
    };

    public DragGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnChangeListener(OnChanageListener onChanageListener) {
        this.onChanageListener = onChanageListener;
    }

    private DragGridBaseAdapter adapter() {
        return (DragGridBaseAdapter) getAdapter();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (dragging) {
            return onDrag(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = moveX = (int) ev.getX();
                downY = moveY = (int) ev.getY();
                dragPosition = pointToPosition(downX, downY);
                if (dragPosition != AdapterView.INVALID_POSITION) {
                    // a tap timeout after the list's own long press, which the screen uses to show the delete buttons
                    postDelayed(startDrag, ViewConfiguration.getLongPressTimeout() + 2 * ViewConfiguration.getTapTimeout());
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Distance from the press point: 3 px right and 4 px down is 5 px. Only a move
                // past the slop drops the pending drag.
                if (Math.hypot(ev.getX() - downX, ev.getY() - downY)
                        > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    removeCallbacks(startDrag);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(startDrag);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /** Touches while an item is dragged: moves the item from cell to cell, drops it on release. */
    private boolean onDrag(MotionEvent ev) {
        moveX = (int) ev.getX();
        moveY = (int) ev.getY();
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            int to = pointToPosition(moveX, moveY);
            // Moves the item only on a real change of cell, after which dragPosition follows the
            // item. Dragging from 2 across 3 to 4 therefore gives onChange(2, 3), then onChange(3,
            // 4).
            if (to != AdapterView.INVALID_POSITION && to != dragPosition) {
                if (onChanageListener != null) {
                    onChanageListener.onChange(dragPosition, to);
                } else {
                    adapter().reorderItems(dragPosition, to);
                }
                dragPosition = to;
                adapter().setHideItem(to);
            }
            invalidate();
        } else if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            // On release or cancel, the snapshot is dropped and -1 makes every cell visible again.
            dragging = false;
            dragBitmap = null;
            adapter().setHideItem(-1);
        }
        return true;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (dragging && dragBitmap != null) {
            canvas.drawBitmap(dragBitmap, moveX - offsetX, moveY - offsetY, null);
        }
    }
}
