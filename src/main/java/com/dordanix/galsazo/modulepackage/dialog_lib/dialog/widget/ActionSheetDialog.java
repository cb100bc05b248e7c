package com.dordanix.galsazo.modulepackage.dialog_lib.dialog.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import com.dordanix.galsazo.modulepackage.base.Constants;

/**
 * A list of actions shown from the bottom of the screen, with a cancel button below it.
 */
public class ActionSheetDialog extends NormalListDialog {

    public ActionSheetDialog(Context context, String[] items, View animateView) {
        super(context, items);
        getWindow().setGravity(Gravity.BOTTOM);
        Button cancel = new Button(context);
        cancel.setText(Constants.CANCEL_TEXT);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        root.addView(cancel);
    }
}
