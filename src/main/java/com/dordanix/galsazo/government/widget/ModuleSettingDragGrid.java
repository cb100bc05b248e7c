package com.dordanix.galsazo.government.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * The "my modules" grid of the module settings screen; it takes the full height of its rows so the
 * page scrolls as a whole.
 */
public class ModuleSettingDragGrid extends GridView {

    public ModuleSettingDragGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
