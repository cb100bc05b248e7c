/*
 * Binds four views of AboutUsActivity's layout to its fields, with no click handlers. The
 * constructor throws if any id is missing or has the wrong type. unbind nulls the same four fields
 * and then target, so a second unbind throws.
 */
package com.dordanix.galsazo.government.ui.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;

public class AboutUsActivity_ViewBinding<T extends AboutUsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AboutUsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.hotLine = Utils.findRequiredViewAsType(source, R.id.hotLine, "field 'hotLine'", LinearLayout.class);
    target.tv_zxdt = Utils.findRequiredViewAsType(source, R.id.tv_zxdt, "field 'tv_zxdt'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvVersion = null;
    target.hotLine = null;
    target.tv_zxdt = null;
    target.titleBar = null;

    this.target = null;
  }
}
