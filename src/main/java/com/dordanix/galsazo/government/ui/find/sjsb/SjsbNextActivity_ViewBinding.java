/*
 * Binds the fifteen views of SjsbNextActivity by id lookup in the given root view: the title bar,
 * the date row, the table container, the button rows, two spinners with their containers, and the
 * prompt text. unbind clears them all and may succeed only once.
 */
package com.dordanix.galsazo.government.ui.find.sjsb;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.modulepackage.widget.AutoMarqueeTextView;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;

public class SjsbNextActivity_ViewBinding<T extends SjsbNextActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup checks both the id and the declared type; a view missing from the layout, or of
   * another type, stops construction with an exception naming the field.
   */
  @UiThread
  public SjsbNextActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Fields are written straight into target, so they must be reachable from this package. They
    // are set in order, so a failure leaves the earlier fields already assigned.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.tvDataDate = Utils.findRequiredViewAsType(source, R.id.tv_data_date, "field 'tvDataDate'", TextView.class);
    target.llDataDate = Utils.findRequiredViewAsType(source, R.id.ll_data_date, "field 'llDataDate'", LinearLayout.class);
    target.llTable = Utils.findRequiredViewAsType(source, R.id.ll_table, "field 'llTable'", LinearLayout.class);
    target.llBtns = Utils.findRequiredViewAsType(source, R.id.ll_btns, "field 'llBtns'", LinearLayout.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.llSJSave = Utils.findRequiredViewAsType(source, R.id.ll_sj_save, "field 'llSJSave'", LinearLayout.class);
    target.btnSJSave = Utils.findRequiredViewAsType(source, R.id.btn_sj_save, "field 'btnSJSave'", Button.class);
    target.spinnerTown = Utils.findRequiredViewAsType(source, R.id.spinner_town, "field 'spinnerTown'", Spinner.class);
    target.rlSpinnerTown = Utils.findRequiredViewAsType(source, R.id.rl_spinner_town, "field 'rlSpinnerTown'", RelativeLayout.class);
    target.spinnerCountry = Utils.findRequiredViewAsType(source, R.id.spinner_country, "field 'spinnerCountry'", Spinner.class);
    target.rlSpinnerCountry = Utils.findRequiredViewAsType(source, R.id.rl_spinner_country, "field 'rlSpinnerCountry'", RelativeLayout.class);
    target.llSpinner = Utils.findRequiredViewAsType(source, R.id.ll_spinner, "field 'llSpinner'", LinearLayout.class);
    // The layout's tv_prompt must be an AutoMarqueeTextView, not a plain TextView, or this lookup
    // fails.
    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", AutoMarqueeTextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // A null target means unbind already ran; the check turns a second call into an
    // IllegalStateException instead of a silent no-op.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.tvDataDate = null;
    target.llDataDate = null;
    target.llTable = null;
    target.llBtns = null;
    target.btnSave = null;
    target.btnSubmit = null;
    target.llSJSave = null;
    target.btnSJSave = null;
    target.spinnerTown = null;
    target.rlSpinnerTown = null;
    target.spinnerCountry = null;
    target.rlSpinnerCountry = null;
    target.llSpinner = null;
    target.tvPrompt = null;

    // Cleared last, after every view field is nulled, so a later call hits the check above.
    this.target = null;
  }
}
