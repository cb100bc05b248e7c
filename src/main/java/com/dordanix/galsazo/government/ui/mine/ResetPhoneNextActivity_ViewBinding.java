/*
 * Binds the views of ResetPhoneNextActivity's layout to the activity's fields and wires two
 * buttons to its onClick. The constructor looks up each view in source by id and stores it on
 * target. For the send-code and next buttons it also keeps the raw View here and sets a debouncing
 * listener that calls target.onClick with the clicked view. unbind may run at most once after
 * construction: it nulls the target's eight view fields, detaches both listeners and drops target.
 */
package com.dordanix.galsazo.government.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;

public class ResetPhoneNextActivity_ViewBinding<T extends ResetPhoneNextActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach this button's click listener; it is null after unbind.
   */
  private View registerBtnSendVerificationCodeView;

  private View btnResetpwdNextView;

  /**
   * A missing id or a view of the wrong type makes Utils throw at once, with the quoted field text
   * in the message, so a layout lacking any of these views fails as soon as the activity binds.
   */
  @UiThread
  public ResetPhoneNextActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.registerEditVerificationCode = Utils.findRequiredViewAsType(source, R.id.register_Edit_VerificationCode, "field 'registerEditVerificationCode'", EditText.class);
    // Found as a plain View first so the same object can be cast into the field and also kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.register_Btn_sendVerificationCode, "field 'registerBtnSendVerificationCode' and method 'onClick'");
    target.registerBtnSendVerificationCode = Utils.castView(view, R.id.register_Btn_sendVerificationCode, "field 'registerBtnSendVerificationCode'", Button.class);
    registerBtnSendVerificationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.resetpwdPwdlinear = Utils.findRequiredViewAsType(source, R.id.resetpwd_pwdlinear, "field 'resetpwdPwdlinear'", LinearLayout.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.etPwd, "field 'etPwd'", EditText.class);
    target.etPwdConfirm = Utils.findRequiredViewAsType(source, R.id.etPwdConfirm, "field 'etPwdConfirm'", EditText.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.btnResetpwdNext, "field 'btnResetpwdNext' and method 'onClick'");
    target.btnResetpwdNext = Utils.castView(view, R.id.btnResetpwdNext, "field 'btnResetpwdNext'", Button.class);
    btnResetpwdNextView = view;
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
    // A second unbind throws here, because the last step sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etPhone = null;
    target.registerEditVerificationCode = null;
    target.registerBtnSendVerificationCode = null;
    target.resetpwdPwdlinear = null;
    target.etPwd = null;
    target.etPwdConfirm = null;
    target.titleBar = null;
    target.btnResetpwdNext = null;

    // Removing the listeners drops their hold on the activity, which they reach through the
    // captured target.
    registerBtnSendVerificationCodeView.setOnClickListener(null);
    registerBtnSendVerificationCodeView = null;
    btnResetpwdNextView.setOnClickListener(null);
    btnResetpwdNextView = null;

    this.target = null;
  }
}
