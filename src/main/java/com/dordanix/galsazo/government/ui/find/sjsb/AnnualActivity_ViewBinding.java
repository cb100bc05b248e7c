/*
 * Connects the fifteen view fields of AnnualActivity to their views, and releases them again.
 * Those fields cover the title bar, the prompts, the table container, the horizontal list, the
 * save and submit buttons and the town and country spinner rows. The constructor resolves each id
 * under source with Utils.findRequiredViewAsType, which throws naming the field when a view is
 * absent or of the wrong class, so the layout must contain every id listed. unbind() nulls those
 * fields and then its own target, so a binder can be unbound only once.
 */
package com.dordanix.galsazo.government.ui.find.sjsb;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.government.widget.HorizontalListView;
import com.dordanix.galsazo.modulepackage.widget.AutoMarqueeTextView;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;

public class AnnualActivity_ViewBinding<T extends AnnualActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AnnualActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", AutoMarqueeTextView.class);
    target.llTable = Utils.findRequiredViewAsType(source, R.id.ll_table, "field 'llTable'", LinearLayout.class);
    // The horizontal list is found under the framework id android.R.id.list rather than an app
    // resource id, so the layout must declare it with that id.
    target.mHoriLv = Utils.findRequiredViewAsType(source, android.R.id.list, "field 'mHoriLv'", HorizontalListView.class);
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
    target.tvPromptSpinner = Utils.findRequiredViewAsType(source, R.id.tv_prompt_spinner, "field 'tvPromptSpinner'", AutoMarqueeTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // This guards against unbinding twice, since target is null only after an earlier unbind().
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.tvPrompt = null;
    target.llTable = null;
    target.mHoriLv = null;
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
    target.tvPromptSpinner = null;

    this.target = null;
  }
}
