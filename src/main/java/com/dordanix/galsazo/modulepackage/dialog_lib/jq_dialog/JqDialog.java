package com.dordanix.galsazo.modulepackage.dialog_lib.jq_dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Shows a short message in a dialog with one button that closes it.
 */
public class JqDialog {

    public static void showMsg(Context context, String msg) {
        new AlertDialog.Builder(context).setMessage(msg).setPositiveButton("确定", null).show();
    }
}
