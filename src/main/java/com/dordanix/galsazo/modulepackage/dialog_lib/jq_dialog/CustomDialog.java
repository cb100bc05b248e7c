/*
 * Builder collects texts and listeners, and create assembles a new CustomDialog in code from
 * whatever was set: heading, message, extraView and the button row, each left out when null.
 * Subclasses of Builder set the protected extraView to place a view between the message and the
 * buttons, as CustomEditDialog does with its text field.
 */
package com.dordanix.galsazo.modulepackage.dialog_lib.jq_dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A confirm dialog made by its Builder: a heading (setTvTitle), a message (setTitle), an optional
 * extra view and a negative and a positive button.
 */
public class CustomDialog extends Dialog {

    /**
     * With the window title dropped, the heading TextView built in create is the only title shown.
     */
    public CustomDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static class Builder {
        protected final Context context;
        protected View extraView;
        /**
         * All null until set; a null text leaves its part out of the dialog.
         */
        private String message, heading, positiveText, negativeText;
        private DialogInterface.OnClickListener positiveListener, negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Fills the message line below the heading; the bold heading comes from setTvTitle.
         */
        public Builder setTitle(String message) {
            this.message = message;
            return this;
        }

        public Builder setTvTitle(String heading) {
            this.heading = heading;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        /**
         * Each call builds a fresh dialog and views from the current fields; nothing is shown
         * until the caller calls show.
         */
        public CustomDialog create() {
            final CustomDialog dialog = new CustomDialog(context);
            int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            // Bottom padding is half the rest: at density 2 that is 32 px on three sides and 16 px
            // below.
            root.setPadding(pad, pad, pad, pad / 2);
            if (heading != null) {
                TextView tvHeading = new TextView(context);
                tvHeading.setTypeface(Typeface.DEFAULT_BOLD);
                tvHeading.setTextSize(18);
                tvHeading.setText(heading);
                root.addView(tvHeading);
            }
            if (message != null) {
                TextView tvMessage = new TextView(context);
                tvMessage.setPadding(0, pad / 2, 0, pad / 2);
                tvMessage.setText(message);
                root.addView(tvMessage);
            }
            if (extraView != null) {
                root.addView(extraView);
            }
            LinearLayout row = new LinearLayout(context);
            // Negative is added first, so it sits left of the positive button; with both set each
            // takes half the row.
            addButton(row, dialog, negativeText, negativeListener, DialogInterface.BUTTON_NEGATIVE);
            addButton(row, dialog, positiveText, positiveListener, DialogInterface.BUTTON_POSITIVE);
            root.addView(row);
            dialog.setContentView(root);
            return dialog;
        }

        private void addButton(LinearLayout row, final CustomDialog dialog, String text,
                               final DialogInterface.OnClickListener listener, final int which) {
            // A button is made only when it has text, so a listener set with null text adds no
            // button.
            if (text == null) {
                return;
            }
            Button button = new Button(context);
            button.setText(text);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener gets the dialog and BUTTON_NEGATIVE or BUTTON_POSITIVE and must
                    // dismiss the dialog itself, while a button with text but no listener just
                    // closes it.
                    if (listener != null) {
                        listener.onClick(dialog, which);
                    } else {
                        dialog.dismiss();
                    }
                }
            });
            row.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
