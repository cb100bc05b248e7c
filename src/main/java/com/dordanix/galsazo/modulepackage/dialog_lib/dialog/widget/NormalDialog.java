/*
 * Builds its whole layout in code: bold title, content text and a row of three weighted buttons,
 * of which btnNum shows the first num. The fluent methods return the dialog for chaining, and
 * setOnBtnClickL maps listeners to buttons by position.
 */
package com.dordanix.galsazo.modulepackage.dialog_lib.dialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dordanix.galsazo.modulepackage.dialog_lib.dialog.listener.OnBtnClickL;

/**
 * A message dialog with a title, a text and one to three buttons (two by default). Each button runs
 * its OnBtnClickL in the order given; a button without one closes the dialog.
 */
public class NormalDialog extends Dialog {
    private final TextView tvTitle;
    private final TextView tvContent;
    private final Button[] buttons = new Button[3];
    /**
     * Empty until setOnBtnClickL, so by default every button closes the dialog.
     */
    private OnBtnClickL[] listeners = new OnBtnClickL[0];

    public NormalDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad / 2);
        tvTitle = new TextView(context);
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        tvTitle.setTextSize(18);
        tvContent = new TextView(context);
        tvContent.setPadding(0, pad, 0, pad);
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < buttons.length; i++) {
            // Copied to a final local so each click handler keeps its own button index.
            final int index = i;
            buttons[i] = new Button(context);
            buttons[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A button with a listener does not close the dialog: that listener must call
                    // dismiss itself. Given two listeners, a shown third button closes the dialog.
                    if (index < listeners.length && listeners[index] != null) {
                        listeners[index].onBtnClick();
                    } else {
                        dismiss();
                    }
                }
            });
            row.addView(buttons[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(tvTitle);
        root.addView(tvContent);
        root.addView(row);
        setContentView(root);
        // Starts with two buttons labelled in order; the third has no text until btnText gives
        // three.
        btnNum(2);
        btnText("取消", "确定");
    }

    public NormalDialog title(String title) {
        tvTitle.setText(title);
        return this;
    }

    public NormalDialog content(String content) {
        tvContent.setText(content);
        return this;
    }

    public NormalDialog btnNum(int num) {
        for (int i = 0; i < buttons.length; i++) {
            // btnNum(1) shows only the first button; 0 or less hides all, 3 or more shows all
            // three.
            buttons[i].setVisibility(i < num ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    public NormalDialog btnText(String... texts) {
        // Texts past the third are ignored, and fewer texts leave the later labels as they were.
        for (int i = 0; i < texts.length && i < buttons.length; i++) {
            buttons[i].setText(texts[i]);
        }
        return this;
    }

    public void setOnBtnClickL(OnBtnClickL... listeners) {
        // Replaces any earlier set, holding the array as passed.
        this.listeners = listeners;
    }
}
