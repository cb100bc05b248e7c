/*
 * Clips the normal ImageView drawing to a circle that is rebuilt from the current size on each
 * draw.
 */
package com.dordanix.galsazo.modulepackage.contact_lib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView that shows its image cut to the largest centred circle.
 */
public class CircleImageView extends ImageView {

    private final Path clip = new Path();

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        clip.reset();
        // For a 200x100 view: centre (100, 50), radius 50, so the sides outside the circle are
        // cut.
        clip.addCircle(w / 2, h / 2, Math.min(w, h) / 2, Path.Direction.CW);
        // The save and restore pair keeps the clip from reaching any drawing done on this canvas
        // after the image.
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
