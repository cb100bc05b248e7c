/*
 * Connects NotificationManagerActivity's form to the activity: a title bar, a notice-type button,
 * title and content fields, a notice-object field and a submit button. The type button, the object
 * field and the submit button forward debounced clicks to one onClick(View), which can only tell
 * them apart by the view it receives. unbind clears the six activity fields, then removes the
 * three listeners, then releases the activity.
 */
package com.dordanix.galsazo.government.ui.find.notification_manager;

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

public class NotificationManagerActivity_ViewBinding<T extends NotificationManagerActivity> implements Unbinder {
  protected T target;

  /**
   * The three View fields mirror the clickable controls, so their listeners can be removed in
   * unbind even after the activity's own fields are nulled.
   */
  private View btnNoticeTypeView;

  private View etNoticeObjectView;

  private View btnSubmitView;

  @UiThread
  public NotificationManagerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.btnNoticeType, "field 'btnNoticeType' and method 'onClick'");
    target.btnNoticeType = Utils.castView(view, R.id.btnNoticeType, "field 'btnNoticeType'", Button.class);
    btnNoticeTypeView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession before it
    // calls doClick, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etNoticeTitle = Utils.findRequiredViewAsType(source, R.id.etNoticeTitle, "field 'etNoticeTitle'", EditText.class);
    target.etNoticeContent = Utils.findRequiredViewAsType(source, R.id.etNoticeContent, "field 'etNoticeContent'", EditText.class);
    // An EditText that also takes a click listener; its tap goes to the same onClick as the
    // buttons.
    view = Utils.findRequiredView(source, R.id.etNoticeObject, "field 'etNoticeObject' and method 'onClick'");
    target.etNoticeObject = Utils.castView(view, R.id.etNoticeObject, "field 'etNoticeObject'", EditText.class);
    etNoticeObjectView = view;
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
    target.btnNoticeType = null;
    target.etNoticeTitle = null;
    target.etNoticeContent = null;
    target.etNoticeObject = null;
    target.btnSubmit = null;

    // Removing each listener releases the captured target, so the views no longer hold the
    // activity.
    btnNoticeTypeView.setOnClickListener(null);
    btnNoticeTypeView = null;
    etNoticeObjectView.setOnClickListener(null);
    etNoticeObjectView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;

    this.target = null;
  }
}
