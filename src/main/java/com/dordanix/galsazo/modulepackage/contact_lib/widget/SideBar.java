/*
 * Draws the caller's index letters in equal vertical slots and maps touches to a slot.
 * onTouchEvent updates choose, which onDraw paints blue, calls the listener once per new slot, and
 * on lift or cancel clears the highlight and hides the optional TextView. Nothing is drawn or
 * handled until setIndexLetters gives a non-empty array.
 */
package com.dordanix.galsazo.modulepackage.contact_lib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * A-Z index bar on the right of the contact list. Touching a letter reports it to the listener and
 * shows it in the given TextView until the finger is lifted.
 */
public class SideBar extends View {

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    private String[] letters = new String[0];
    private OnTouchingLetterChangedListener listener;
    private TextView textDialog;
    /**
     * Index of the highlighted letter; -1 when no finger is down.
     */
    private int choose = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 12sp, so the size follows the user's font scale.
        paint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setIndexLetters(String[] letters) {
        this.letters = letters;
        invalidate();
    }

    public void setTextView(TextView textDialog) {
        this.textDialog = textDialog;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters.length == 0) {
            return;
        }
        // Each letter's baseline sits at the bottom of its slot: with 520 px and 26 letters, slot
        // 0 is drawn at 20 px and slot 25 at 520 px.
        float single = (float) getHeight() / letters.length;
        for (int i = 0; i < letters.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#3399ff") : Color.GRAY);
            canvas.drawText(letters[i], getWidth() / 2f, single * i + single, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (letters.length == 0) {
            return false;
        }
        // y over height times count: y 130 of 520 with 26 letters gives 6.5, cut to 6. The cast
        // truncates toward zero, so a touch up to one slot above the top still gives 0; farther
        // off the bar fails the range check below.
        int index = (int) (event.getY() / getHeight() * letters.length);
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            choose = -1;
            if (textDialog != null) {
                textDialog.setVisibility(View.INVISIBLE);
            }
        } else if (index != choose && index >= 0 && index < letters.length) {
            // Reacting only when the slot changes keeps a move within one letter from calling the
            // listener again.
            choose = index;
            if (listener != null) {
                listener.onTouchingLetterChanged(letters[index]);
            }
            if (textDialog != null) {
                textDialog.setText(letters[index]);
                textDialog.setVisibility(View.VISIBLE);
            }
        }
        invalidate();
        // Returning true claims the gesture, so move and up events keep coming here.
        return true;
    }
}
