/*
 * Binds YWTZFilterActivity's filter form and wires four debounced click listeners to the activity.
 * The form has a title field, a notice-type label, start and end date labels, a submit button, a
 * title row, three clickable rows and a scroll container. The submit button and the type,
 * start-time and end-time rows all call the same onClick(View) with the clicked view, which is the
 * handler's only way to tell them apart. unbind nulls all eleven activity fields, detaches the
 * four listeners through the binding's own view references, then releases the activity.
 */
package com.dordanix.galsazo.government.ui.find.ywtz;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;

public class YWTZFilterActivity_ViewBinding<T extends YWTZFilterActivity> implements Unbinder {
  protected T target;

  /**
   * The four View fields keep the clickable views reachable after the activity's fields are
   * nulled, so unbind can still clear their listeners.
   */
  private View btnSubmitView;

  private View linearTypeView;

  private View linearStartTimeView;

  private View linearEndTimeView;

  @UiThread
  public YWTZFilterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.etNoticeTitle = Utils.findRequiredViewAsType(source, R.id.etNoticeTitle, "field 'etNoticeTitle'", EditText.class);
    // btnNoticeType and both date fields are bound as TextView, not Button, and get no listener
    // here; the click listeners are set on the linear_type, linear_startTime and linear_endTime
    // views.
    target.btnNoticeType = Utils.findRequiredViewAsType(source, R.id.btnNoticeType, "field 'btnNoticeType'", TextView.class);
    target.btnStartDate = Utils.findRequiredViewAsType(source, R.id.btnStartDate, "field 'btnStartDate'", TextView.class);
    target.btnEndDate = Utils.findRequiredViewAsType(source, R.id.btnEndDate, "field 'btnEndDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // linearTitle is bound but gets no listener, unlike the three rows after it.
    target.linearTitle = Utils.findRequiredViewAsType(source, R.id.linear_title, "field 'linearTitle'", LinearLayout.class);
    // Each clickable view is found once as a View, cast into its field and kept for unbind; the
    // description names both the field and onClick, so a missing id is reported against both.
    view = Utils.findRequiredView(source, R.id.linear_type, "field 'linearType' and method 'onClick'");
    target.linearType = Utils.castView(view, R.id.linear_type, "field 'linearType'", LinearLayout.class);
    linearTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_startTime, "field 'linearStartTime' and method 'onClick'");
    target.linearStartTime = Utils.castView(view, R.id.linear_startTime, "field 'linearStartTime'", LinearLayout.class);
    linearStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_endTime, "field 'linearEndTime' and method 'onClick'");
    target.linearEndTime = Utils.castView(view, R.id.linear_endTime, "field 'linearEndTime'", LinearLayout.class);
    linearEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Looked up after the listeners are set, so if this id is missing the constructor throws with
    // those listeners already attached.
    target.scrollViewContent = Utils.findRequiredViewAsType(source, R.id.scrollView_content, "field 'scrollViewContent'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.etNoticeTitle = null;
    target.btnNoticeType = null;
    target.btnStartDate = null;
    target.btnEndDate = null;
    target.btnSubmit = null;
    target.linearTitle = null;
    target.linearType = null;
    target.linearStartTime = null;
    target.linearEndTime = null;
    target.scrollViewContent = null;

    // Clearing each listener frees the captured target, so the views stop referencing the
    // activity.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    linearTypeView.setOnClickListener(null);
    linearTypeView = null;
    linearStartTimeView.setOnClickListener(null);
    linearStartTimeView = null;
    linearEndTimeView.setOnClickListener(null);
    linearEndTimeView = null;

    this.target = null;
  }
}
