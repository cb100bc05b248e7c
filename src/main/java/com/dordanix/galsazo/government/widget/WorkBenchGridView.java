package com.dordanix.galsazo.government.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * The workbench module grid: a GridView that takes the full height of its rows, so that it can sit
 * in a scrolling page above the notice list.
 */
public class WorkBenchGridView extends GridView {

    public WorkBenchGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
