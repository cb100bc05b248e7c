/*
 * The builder stores the title, the items and their listener, an optional button and the list
 * style. Nothing is built until create copies them onto one AlertDialog.Builder.
 */
package com.dordanix.galsazo.modulepackage.softset.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Dialog with a title, a list of choices and one button.
 */
public class DialogWithList {

    public static class Builder {
        private final Context context;
        private String title;
        private String positiveText;
        private DialogInterface.OnClickListener positiveListener;
        /**
         * False by default, so create uses plain rows unless setAdapter(true) was called.
         */
        private boolean singleChoice;
        private String[] items;
        private DialogInterface.OnClickListener itemsListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        /** true: the items show as a single-choice list with radio buttons; false: plain rows. */
        public Builder setAdapter(boolean singleChoice) {
            this.singleChoice = singleChoice;
            return this;
        }

        public Builder setItems(String[] items, DialogInterface.OnClickListener listener) {
            this.items = items;
            this.itemsListener = listener;
            return this;
        }

        public AlertDialog create() {
            AlertDialog.Builder b = new AlertDialog.Builder(context).setTitle(title);
            if (singleChoice) {
                // -1 starts with no item checked; each tap passes the tapped index to
                // itemsListener.
                b.setSingleChoiceItems(items, -1, itemsListener);
            } else {
                // Plain rows pass the tapped index to itemsListener and close the dialog.
                b.setItems(items, itemsListener);
            }
            // Without button text no button is added, so a single-choice dialog then has no button
            // to confirm.
            if (positiveText != null) {
                b.setPositiveButton(positiveText, positiveListener);
            }
            return b.create();
        }
    }
}
