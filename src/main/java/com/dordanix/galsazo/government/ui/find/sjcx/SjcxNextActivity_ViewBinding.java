/*
 * Binds the ten view fields of SjcxNextActivity to their views in a layout and clears them again.
 * The constructor looks up each id under source with Utils.findRequiredViewAsType, which throws if
 * the id is missing or the view has another type, quoting the field description given. unbind()
 * nulls the same fields and then the target, so it must follow a successful binding and can run
 * only once.
 */
package com.dordanix.galsazo.government.ui.find.sjcx;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;

public class SjcxNextActivity_ViewBinding<T extends SjcxNextActivity> implements Unbinder {
  /**
   * Set only between construction and unbind(); null afterwards marks the bindings as cleared.
   */
  protected T target;

  @UiThread
  public SjcxNextActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.spinnerProvince = Utils.findRequiredViewAsType(source, R.id.spinner_province, "field 'spinnerProvince'", Spinner.class);
    target.spinnerTown = Utils.findRequiredViewAsType(source, R.id.spinner_town, "field 'spinnerTown'", Spinner.class);
    target.spinnerCountry = Utils.findRequiredViewAsType(source, R.id.spinner_country, "field 'spinnerCountry'", Spinner.class);
    target.tvDataDate = Utils.findRequiredViewAsType(source, R.id.tv_data_date, "field 'tvDataDate'", TextView.class);
    target.llDataDate = Utils.findRequiredViewAsType(source, R.id.ll_data_date, "field 'llDataDate'", LinearLayout.class);
    target.llFixationTable = Utils.findRequiredViewAsType(source, R.id.ll_fixation_table, "field 'llFixationTable'", LinearLayout.class);
    target.llDynamicTable = Utils.findRequiredViewAsType(source, R.id.ll_dynamic_table, "field 'llDynamicTable'", LinearLayout.class);
    target.rlProvince = Utils.findRequiredViewAsType(source, R.id.rl_province, "field 'rlProvince'", RelativeLayout.class);
    target.rlTown = Utils.findRequiredViewAsType(source, R.id.rl_town, "field 'rlTown'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() call lands here, because the previous call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.spinnerProvince = null;
    target.spinnerTown = null;
    target.spinnerCountry = null;
    target.tvDataDate = null;
    target.llDataDate = null;
    target.llFixationTable = null;
    target.llDynamicTable = null;
    target.rlProvince = null;
    target.rlTown = null;

    // Dropping the reference last means this binder no longer holds the activity, and it arms the
    // check above.
    this.target = null;
  }
}
