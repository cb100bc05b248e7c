/*
 * Recomputes the square on every draw and paints four translucent black bands around it. It then
 * strokes the square's outline and a moving line in green, and schedules a redraw of only the
 * square's area 80 ms later.
 */
package com.dordanix.galsazo.modulepackage.scan_lib.zxing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Overlay over the camera preview: darkens all but a centred square, frames it and runs a scan
 * line through it.
 */
public final class ViewfinderView extends View {

    private static final long ANIMATION_DELAY = 80L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();
    private int lineY;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void drawViewfinder() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth(), height = getHeight();
        // For a 1080 x 1920 view, side = 1080 * 3 / 5 = 648, so the frame spans x 216..864 and y
        // 636..1284.
        int side = Math.min(width, height) * 3 / 5;
        frame.set((width - side) / 2, (height - side) / 2, (width + side) / 2, (height + side) / 2);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x60000000);
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(Color.GREEN);
        canvas.drawRect(frame, paint);
        if (side > 0) {
            // The line moves 6 px per frame and wraps to the top once it reaches side. The side
            // check avoids a modulo by zero before the view has a size.
            lineY = (lineY + 6) % side;
            canvas.drawLine(frame.left + 8, frame.top + lineY, frame.right - 8, frame.top + lineY, paint);
        }
        postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom);
    }
}
