package com.dordanix.galsazo.modulepackage.dialog_lib.dialog.listener;

import android.view.View;
import android.widget.AdapterView;

/** A click on a list dialog's item. */
public interface OnOperItemClickL {
    void onOperItemClick(AdapterView<?> parent, View view, int position, long id);
}
