/*
 * Builds in code the body of the log report dialog and hands out its parts: the whole view to
 * place in a dialog, the list that ErrorLogSelectAdapter and DialogListItemListener drive, and the
 * button the caller wires to start the upload. It holds no data or listeners itself.
 */
package com.dordanix.galsazo.modulepackage.SysCheck_lib.check;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Content of the log report dialog: a title, the list of log dates and the "上报" button.
 */
public class UpFileDialog {

    private final LinearLayout view;
    private final ListView dateListView;
    private final Button upload;

    public UpFileDialog(Context context) {
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setPadding(24, 24, 24, 24);
        TextView title = new TextView(context);
        title.setText("选择要上报的错误日志");
        title.setTextSize(18);
        view.addView(title);
        dateListView = new ListView(context);
        // Weight 1 gives the list the height left over by the title and the button, so a long list
        // scrolls instead of pushing the button off the dialog.
        view.addView(dateListView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        upload = new Button(context);
        upload.setText("上报");
        view.addView(upload);
    }

    public View getView() {
        return view;
    }

    public ListView getDateListView() {
        return dateListView;
    }

    /**
     * Returned as a plain View because callers only need to set a click listener on it.
     */
    public View getUpload() {
        return upload;
    }
}
