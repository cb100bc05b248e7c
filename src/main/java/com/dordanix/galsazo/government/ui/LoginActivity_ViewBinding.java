package com.dordanix.galsazo.government.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordanix.galsazo.government.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  private View btnLoginView;

  private View btnForgetPasswordView;

  private View btnPhoneCallView;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.etAccountName = Utils.findRequiredViewAsType(source, R.id.etAccountName, "field 'etAccountName'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnForgetPassword, "field 'btnForgetPassword' and method 'onClick'");
    target.btnForgetPassword = Utils.castView(view, R.id.btnForgetPassword, "field 'btnForgetPassword'", TextView.class);
    btnForgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPhoneCall, "field 'btnPhoneCall' and method 'onClick'");
    target.btnPhoneCall = Utils.castView(view, R.id.btnPhoneCall, "field 'btnPhoneCall'", TextView.class);
    btnPhoneCallView = view;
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

    target.etAccountName = null;
    target.etPassword = null;
    target.btnLogin = null;
    target.btnForgetPassword = null;
    target.btnPhoneCall = null;

    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    btnForgetPasswordView.setOnClickListener(null);
    btnForgetPasswordView = null;
    btnPhoneCallView.setOnClickListener(null);
    btnPhoneCallView = null;

    this.target = null;
  }
}
