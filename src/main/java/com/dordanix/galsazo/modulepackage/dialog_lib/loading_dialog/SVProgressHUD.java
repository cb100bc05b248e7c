/*
 * One dialog is reused for every state: each public show variant passes through show, which sets
 * spinner visibility, text and cancelability, then may post autoDismiss on the main-thread
 * handler. Only showWithStatus and the keep variant stay up until dismissed; the others close
 * after AUTO_DISMISS_MS.
 */
package com.dordanix.galsazo.modulepackage.dialog_lib.loading_dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A small overlay: a spinner with a status while work runs, or a status alone (error, success,
 * info) that closes itself after a moment unless the caller closes it.
 */
public class SVProgressHUD extends Dialog {
    private static final long AUTO_DISMISS_MS = 1500;
    private final ProgressBar progressBar;
    private final TextView tvStatus;
    /**
     * Main looper, so the timed dismiss runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable autoDismiss = new Runnable() {
        @Override
        public void run() {
            dismiss();
        }
    };

    public SVProgressHUD(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(pad, pad, pad, pad);
        progressBar = new ProgressBar(context);
        tvStatus = new TextView(context);
        tvStatus.setGravity(Gravity.CENTER);
        root.addView(progressBar);
        root.addView(tvStatus);
        setContentView(root);
    }

    public void showWithStatus(String status, boolean cancelable) {
        // Spinner on and keep true: no timer is posted, so the caller must dismiss it when the
        // work ends.
        show(status, cancelable, true, true);
    }

    public void showErrorWithStatus(String status, boolean cancelable) {
        show(status, cancelable, false, false);
    }

    /** keep: the caller closes it (no automatic close). */
    public void showErrorWithStatus(String status, boolean cancelable, boolean keep) {
        show(status, cancelable, false, keep);
    }

    public void showSuccessWithStatus(String status, boolean cancelable) {
        show(status, cancelable, false, false);
    }

    public void showInfoWithStatus(String status, boolean cancelable) {
        show(status, cancelable, false, false);
    }

    public void dismissImmediately() {
        dismiss();
    }

    @Override
    public void dismiss() {
        // Removing the pending timer means a stale one cannot close a later show of this same
        // dialog.
        handler.removeCallbacks(autoDismiss);
        super.dismiss();
    }

    private void show(String status, boolean cancelable, boolean spinning, boolean keep) {
        // Example: showSuccessWithStatus, then showWithStatus 1 s later; without this removal the
        // first timer would close the spinner 0.5 s after it appeared.
        handler.removeCallbacks(autoDismiss);
        progressBar.setVisibility(spinning ? View.VISIBLE : View.GONE);
        tvStatus.setText(status);
        setCancelable(cancelable);
        show();
        if (!keep) {
            // Posted after show, so the 1500 ms count starts once the dialog is up.
            handler.postDelayed(autoDismiss, AUTO_DISMISS_MS);
        }
    }
}
