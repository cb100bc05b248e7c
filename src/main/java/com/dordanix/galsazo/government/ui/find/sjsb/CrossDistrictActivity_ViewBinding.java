/*
 * Ties CrossDistrictActivity's title bar and crossDistrictTable container to their views by id.
 * Utils.findRequiredViewAsType throws if either is missing or of the wrong type. unbind() nulls
 * both fields and the target, and it fails if called a second time.
 */
package com.dordanix.galsazo.government.ui.find.sjsb;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;

public class CrossDistrictActivity_ViewBinding<T extends CrossDistrictActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CrossDistrictActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.crossDistrictTable = Utils.findRequiredViewAsType(source, R.id.cross_district_table, "field 'crossDistrictTable'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind(), so this check rejects a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.crossDistrictTable = null;

    this.target = null;
  }
}
