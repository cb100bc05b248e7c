/*
 * Handles taps on the report dialog's log-date list by casting the list's adapter to
 * ErrorLogSelectAdapter and flipping the tapped row's selection, so the list must be backed by
 * that adapter or the cast fails.
 */
package com.dordanix.galsazo.modulepackage.SysCheck_lib.check;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

/**
 * Tapping a log date in the report dialog selects it or clears it.
 */
public class DialogListItemListener implements AdapterView.OnItemClickListener {

    private Context context;
    private ArrayList<String> dataList;
    private AlertDialog alert;
    private ArrayList<String> upFileList;
    private UploadLogTask logTask;

    public DialogListItemListener(Context context, ArrayList<String> dataList, AlertDialog alert) {
        this.context = context;
        this.dataList = dataList;
        this.alert = alert;
    }

    public void setUpFileList(ArrayList<String> upFileList) {
        this.upFileList = upFileList;
    }

    public void setLogTask(UploadLogTask logTask) {
        this.logTask = logTask;
    }

    /**
     * The position indexes the adapter's own list, so toggle does both the lookup and the redraw;
     * nothing here touches the dialog.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ((ErrorLogSelectAdapter) parent.getAdapter()).toggle(position);
    }
}
