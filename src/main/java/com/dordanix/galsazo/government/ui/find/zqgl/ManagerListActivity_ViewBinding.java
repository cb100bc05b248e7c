/*
 * Binds the eight views that ManagerListActivity uses to its fields when this binding is
 * constructed, and clears them again in unbind. The constructor looks up each view by id inside
 * the source view, checks that it has the expected type and assigns it to the field. If a view is
 * missing, the lookup error names that field. unbind may be called only once per binding.
 */
package com.dordanix.galsazo.government.ui.find.zqgl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;

public class ManagerListActivity_ViewBinding<T extends ManagerListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ManagerListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup runs in order, so the first missing or wrongly typed view stops construction and
    // leaves the rest of the fields unassigned.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.rlProvince = Utils.findRequiredViewAsType(source, R.id.rl_province, "field 'rlProvince'", RelativeLayout.class);
    target.rlTown = Utils.findRequiredViewAsType(source, R.id.rl_town, "field 'rlTown'", RelativeLayout.class);
    target.spinnerProvinces = Utils.findRequiredViewAsType(source, R.id.spinner_provinces, "field 'spinnerProvinces'", Spinner.class);
    target.spinnerTown = Utils.findRequiredViewAsType(source, R.id.spinner_town, "field 'spinnerTown'", Spinner.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.etSearchStr = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearchStr'", EditText.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.clear_info, "field 'ivClear'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so the binding no longer holds the activity even while
    // the fields are being reset.
    this.target = null;

    target.titleBar = null;
    target.rlProvince = null;
    target.rlTown = null;
    target.spinnerProvinces = null;
    target.spinnerTown = null;
    target.viewPager = null;
    target.etSearchStr = null;
    target.ivClear = null;
  }
}
