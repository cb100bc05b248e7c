/*
 * Connects FeedBackFilterActivity's annotated view fields to views in a layout and routes clicks
 * on five of them to its onClick. The constructor finds each id in the source view, checks and
 * casts it to the field's type, and assigns it on the target. For each clickable view it also
 * keeps the view and attaches a listener. unbind reverses this by nulling the target's fields and
 * removing those listeners, then drops the target, so a second call throws.
 */
package com.dordanix.galsazo.government.ui.find.FeedBack;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;

public class FeedBackFilterActivity_ViewBinding<T extends FeedBackFilterActivity> implements Unbinder {
  protected T target;

  /**
   * These clickable views are kept only so unbind can remove their listeners.
   */
  private View view2131624214;

  private View view2131624216;

  private View view2131624217;

  private View view2131624219;

  private View view2131624221;

  @UiThread
  public FeedBackFilterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different class; the
    // description string names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    View view;
    // For views that both fill a field and take clicks, the view is found once, then cast, stored
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.btnNoticeType, "field 'btnNoticeType' and method 'onClick'");
    target.btnNoticeType = Utils.castView(view, R.id.btnNoticeType, "field 'btnNoticeType'", TextView.class);
    view2131624214 = view;
    // The debouncing listener filters rapid repeated clicks and forwards the clicked view, so
    // onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linearType = Utils.findRequiredViewAsType(source, R.id.linear_type, "field 'linearType'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnUserIdenty, "field 'btnUserIdenty' and method 'onClick'");
    target.btnUserIdenty = Utils.castView(view, R.id.btnUserIdenty, "field 'btnUserIdenty'", TextView.class);
    view2131624216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linearIdenty = Utils.findRequiredViewAsType(source, R.id.linear_identy, "field 'linearIdenty'", LinearLayout.class);
    // btnStartDate is bound only as a field; taps on the date row arrive through linear_startTime.
    target.btnStartDate = Utils.findRequiredViewAsType(source, R.id.btnStartDate, "field 'btnStartDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_startTime, "field 'linearStartTime' and method 'onClick'");
    target.linearStartTime = Utils.castView(view, R.id.linear_startTime, "field 'linearStartTime'", LinearLayout.class);
    view2131624217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btnEndDate = Utils.findRequiredViewAsType(source, R.id.btnEndDate, "field 'btnEndDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_endTime, "field 'linearEndTime' and method 'onClick'");
    target.linearEndTime = Utils.castView(view, R.id.linear_endTime, "field 'linearEndTime'", LinearLayout.class);
    view2131624219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    view2131624221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.scrollViewContent = Utils.findRequiredViewAsType(source, R.id.scrollView_content, "field 'scrollViewContent'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Bindings can be cleared only once, because this.target is set to null at the end of this
    // method.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.btnNoticeType = null;
    target.linearType = null;
    target.btnUserIdenty = null;
    target.linearIdenty = null;
    target.btnStartDate = null;
    target.linearStartTime = null;
    target.btnEndDate = null;
    target.linearEndTime = null;
    target.btnSubmit = null;
    target.scrollViewContent = null;

    // Removing the listeners drops the references their callbacks hold to target, so the views
    // stop holding the activity.
    view2131624214.setOnClickListener(null);
    view2131624214 = null;
    view2131624216.setOnClickListener(null);
    view2131624216 = null;
    view2131624217.setOnClickListener(null);
    view2131624217 = null;
    view2131624219.setOnClickListener(null);
    view2131624219 = null;
    view2131624221.setOnClickListener(null);
    view2131624221 = null;

    this.target = null;
  }
}
