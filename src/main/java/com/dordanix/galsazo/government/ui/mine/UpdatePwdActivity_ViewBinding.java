/*
 * Assigns the five views found in source to the activity's fields and wires btnSavePwd to
 * target.onClick. The button is fetched as a plain View first so the same instance can be cast for
 * the field and kept in view2131624396, and DebouncingOnClickListener forwards its clicks. unbind
 * nulls the fields, detaches that listener and drops the target, so calling it twice throws
 * IllegalStateException.
 */
package com.dordanix.galsazo.government.ui.mine;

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

public class UpdatePwdActivity_ViewBinding<T extends UpdatePwdActivity> implements Unbinder {
  protected T target;

  private View view2131624396;

  @UiThread
  public UpdatePwdActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.formerpwd = Utils.findRequiredViewAsType(source, R.id.formerpwd, "field 'formerpwd'", EditText.class);
    target.newpwd = Utils.findRequiredViewAsType(source, R.id.newpwd, "field 'newpwd'", EditText.class);
    target.newpwdOk = Utils.findRequiredViewAsType(source, R.id.newpwdOk, "field 'newpwdOk'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.btnSavePwd, "field 'btnSavePwd' and method 'onClick'");
    target.btnSavePwd = Utils.castView(view, R.id.btnSavePwd, "field 'btnSavePwd'", Button.class);
    view2131624396 = view;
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
    target.formerpwd = null;
    target.newpwd = null;
    target.newpwdOk = null;
    target.btnSavePwd = null;

    // Removing the listener matters because the anonymous listener captures target and would
    // otherwise keep calling the unbound activity.
    view2131624396.setOnClickListener(null);
    view2131624396 = null;

    this.target = null;
  }
}
