/*
 * Connects the activity's five view fields to views found by id under the given root view, and
 * clears them again on unbind. A missing or wrongly typed view makes the constructor throw. unbind
 * sets each field to null and drops the activity reference, so a second call throws
 * IllegalStateException.
 */
package com.dordanix.galsazo.government.ui.find.tjfx;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;

public class StatisticalAnalysisNextActivity_ViewBinding<T extends StatisticalAnalysisNextActivity> implements Unbinder {
  protected T target;

  @UiThread
  public StatisticalAnalysisNextActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup carries the field name for the error message raised when the view is missing.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.spinnerPeriod = Utils.findRequiredViewAsType(source, R.id.spinner_period_date, "field 'spinnerPeriod'", Spinner.class);
    target.spinnerParams = Utils.findRequiredViewAsType(source, R.id.spinner_params, "field 'spinnerParams'", Spinner.class);
    target.llSpinner = Utils.findRequiredViewAsType(source, R.id.ll_spinner, "field 'llSpinner'", LinearLayout.class);
    target.webviewChat = Utils.findRequiredViewAsType(source, R.id.webview_chat, "field 'webviewChat'", WebView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, which is why a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.spinnerPeriod = null;
    target.spinnerParams = null;
    target.llSpinner = null;
    target.webviewChat = null;

    // From here on the binding no longer holds the activity.
    this.target = null;
  }
}
