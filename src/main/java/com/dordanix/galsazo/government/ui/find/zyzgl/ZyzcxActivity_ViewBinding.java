/*
 * Binds ZyzcxActivity's title bar, the btnkqzhm EditText, the btnlr RelativeLayout and three
 * buttons. Clicks on btnSubmit, btnScan and btnClose go through debounced listeners to one
 * onClick(View). The binding keeps its own reference to each clickable button, so unbind can
 * remove the listeners after nulling the activity's six fields; it then releases the activity.
 */
package com.dordanix.galsazo.government.ui.find.zyzgl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;

public class ZyzcxActivity_ViewBinding<T extends ZyzcxActivity> implements Unbinder {
  protected T target;

  private View btnSubmitView;

  private View btnScanView;

  private View btnCloseView;

  @UiThread
  public ZyzcxActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    // Despite the btn prefix, btnkqzhm is bound as an EditText and btnlr as a RelativeLayout; the
    // type argument, not the name, decides the cast.
    target.btnkqzhm = Utils.findRequiredViewAsType(source, R.id.btnkqzhm, "field 'btnkqzhm'", EditText.class);
    target.btnlr = Utils.findRequiredViewAsType(source, R.id.btnlr, "field 'btnlr'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // Debounced, so repeat taps in quick succession are dropped before onClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // All three listeners pass the tapped view to the same onClick, so that view is what tells
    // submit, scan and close apart.
    view = Utils.findRequiredView(source, R.id.btnScan, "field 'btnScan' and method 'onClick'");
    target.btnScan = Utils.castView(view, R.id.btnScan, "field 'btnScan'", Button.class);
    btnScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnClose, "field 'btnClose' and method 'onClick'");
    target.btnClose = Utils.castView(view, R.id.btnClose, "field 'btnClose'", Button.class);
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.btnkqzhm = null;
    target.btnlr = null;
    target.btnSubmit = null;
    target.btnScan = null;
    target.btnClose = null;

    // Detaching each listener drops its captured reference to the activity.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    btnScanView.setOnClickListener(null);
    btnScanView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;

    this.target = null;
  }
}
