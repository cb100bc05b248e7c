package com.dordanix.galsazo.modulepackage.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * A one-line text that, once started, keeps running from right to left across the view.
 */
public class AutoMarqueeTextView extends TextView {
    private float x;
    private float viewWidth;
    private float textWidth;
    private boolean scrolling;

    public AutoMarqueeTextView(Context context) {
        super(context);
    }

    public AutoMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Measures the text and the run width (the view, or the screen before layout). */
    public void init(WindowManager windowManager) {
        textWidth = getPaint().measureText(getText().toString());
        viewWidth = getWidth() > 0 ? getWidth() : windowManager.getDefaultDisplay().getWidth();
        x = viewWidth;
    }

    public void startScroll() {
        scrolling = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!scrolling) {
            super.onDraw(canvas);
            return;
        }
        getPaint().setColor(getCurrentTextColor());
        canvas.drawText(getText().toString(), x, getPaddingTop() - getPaint().ascent(), getPaint());
        x -= 2;
        if (x < -textWidth) {
            x = viewWidth;
        }
        postInvalidateDelayed(30);
    }
}
