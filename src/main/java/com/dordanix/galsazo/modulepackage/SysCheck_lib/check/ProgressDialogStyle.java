/*
 * Builds a loading dialog in code, with an indeterminate spinner above a message in a centred
 * vertical layout inside a title-less Dialog. The caller gets the dialog unshown and must show and
 * dismiss it.
 */
package com.dordanix.galsazo.modulepackage.SysCheck_lib.check;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Loading dialog: a spinner and a message ("加载中..." when none is given).
 */
public class ProgressDialogStyle {

    public static Dialog createLoadingDialog(Context context, String msg) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(48, 32, 48, 32);
        layout.addView(new ProgressBar(context));
        TextView tv = new TextView(context);
        // Both null and empty text fall back to the default message.
        tv.setText(TextUtils.isEmpty(msg) ? "加载中..." : msg);
        layout.addView(tv);
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Neither Back nor a touch outside closes it, so only a dismiss() from the caller does.
        dialog.setCancelable(false);
        dialog.setContentView(layout);
        return dialog;
    }
}
