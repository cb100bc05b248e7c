/*
 * Wires MyFeedBackActivity's title bar, two text fields and two buttons to the activity, and sends
 * clicks on both buttons through debounced listeners to one onClick(View). The binding keeps its
 * own references to the clicked views so unbind can detach their listeners after nulling the
 * activity's fields. It then drops the activity, so a second unbind throws.
 */
package com.dordanix.galsazo.government.ui.find.MyFeedBack;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;

public class MyFeedBackActivity_ViewBinding<T extends MyFeedBackActivity> implements Unbinder {
  protected T target;

  /**
   * Held apart from target.btnFeedBackType so the listener can still be removed in unbind after
   * the target field is set to null.
   */
  private View btnFeedBackTypeView;

  private View btnSubmitView;

  @UiThread
  public MyFeedBackActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.etFeedBackContent = Utils.findRequiredViewAsType(source, R.id.etFeedBackContent, "field 'etFeedBackContent'", EditText.class);
    target.etFeedBackTitle = Utils.findRequiredViewAsType(source, R.id.etFeedBackTitle, "field 'etFeedBackTitle'", EditText.class);
    // Found as a plain View first so the same object can be cast into the field and also given the
    // click listener; the description names both uses in the error raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.btnFeedBackType, "field 'btnFeedBackType' and method 'onClick'");
    target.btnFeedBackType = Utils.castView(view, R.id.btnFeedBackType, "field 'btnFeedBackType'", Button.class);
    btnFeedBackTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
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
    target.etFeedBackContent = null;
    target.etFeedBackTitle = null;
    target.btnFeedBackType = null;
    target.btnSubmit = null;

    // The anonymous listeners capture the final target, so clearing them stops the button views
    // from keeping the activity reachable.
    btnFeedBackTypeView.setOnClickListener(null);
    btnFeedBackTypeView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;

    this.target = null;
  }
}
