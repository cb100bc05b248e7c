/*
 * Builds in code an EditText above a row of two equal-width buttons. Callers read the field
 * through getDialogEditv, usually from the positive listener. Cancel only closes; the positive
 * button runs the listener if set and then always closes, so the listener need not dismiss.
 */
package com.dordanix.galsazo.modulepackage.dialog_lib.dialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.dordanix.galsazo.modulepackage.base.Constants;

/**
 * A dialog with one text field, a cancel button and a positive button; the positive button runs
 * its listener, then closes the dialog.
 */
public class EditDialog extends Dialog {
    private final EditText editText;
    private final Button positive;
    private OnPositiveButtonListener listener;

    public interface OnPositiveButtonListener {
        void setPositiveButton();
    }

    public EditDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        editText = new EditText(context);
        LinearLayout row = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText(Constants.CANCEL_TEXT);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        positive = new Button(context);
        // Default label; setOnPositiveButtonListener replaces it.
        positive.setText("确定");
        positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Runs before dismiss, so the listener can still read the text field.
                    listener.setPositiveButton();
                }
                dismiss();
            }
        });
        // Zero width with weight 1 splits the row evenly between the two buttons.
        row.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        row.addView(positive, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(editText);
        root.addView(row);
        setContentView(root);
    }

    public EditText getDialogEditv() {
        return editText;
    }

    /**
     * Sets label and listener together; a null listener leaves the button only closing the dialog.
     */
    public void setOnPositiveButtonListener(String text, OnPositiveButtonListener listener) {
        positive.setText(text);
        this.listener = listener;
    }
}
