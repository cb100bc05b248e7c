/*
 * Binds the title bar, the current-phone text and the reset button of ResetPhoneActivity, and
 * sends clicks on the button to the activity's onClick(View). Only the button gets a listener, so
 * it alone is kept in a private field for unbind to detach. unbind then nulls the three activity
 * fields and the target, and throws if it is called again.
 */
package com.dordanix.galsazo.government.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;

public class ResetPhoneActivity_ViewBinding<T extends ResetPhoneActivity> implements Unbinder {
  protected T target;

  private View btnResetPhoneView;

  @UiThread
  public ResetPhoneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.currentPhone = Utils.findRequiredViewAsType(source, R.id.current_phone, "field 'currentPhone'", TextView.class);
    // Looked up once as a plain View so the same instance becomes both the typed field and the
    // holder of the listener.
    view = Utils.findRequiredView(source, R.id.btnResetPhone, "field 'btnResetPhone' and method 'onClick'");
    target.btnResetPhone = Utils.castView(view, R.id.btnResetPhone, "field 'btnResetPhone'", Button.class);
    btnResetPhoneView = view;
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
    target.currentPhone = null;
    target.btnResetPhone = null;

    // Detaching the listener matters because the listener captures target and would keep the
    // activity reachable.
    btnResetPhoneView.setOnClickListener(null);
    btnResetPhoneView = null;

    this.target = null;
  }
}
