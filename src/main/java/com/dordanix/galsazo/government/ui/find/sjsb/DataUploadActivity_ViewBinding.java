/*
 * Binds DataUploadActivity's four views by looking each id up in the given root view and assigning
 * it to the matching field. A view that is absent or of the wrong type stops construction. unbind
 * clears the fields so the activity no longer holds the views.
 */
package com.dordanix.galsazo.government.ui.find.sjsb;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;

public class DataUploadActivity_ViewBinding<T extends DataUploadActivity> implements Unbinder {
  protected T target;

  @UiThread
  public DataUploadActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.btnDate = Utils.findRequiredViewAsType(source, R.id.btn_date, "field 'btnDate'", Button.class);
    target.tvWeekDay = Utils.findRequiredViewAsType(source, R.id.tv_week_day, "field 'tvWeekDay'", TextView.class);
    target.gvSchemeList = Utils.findRequiredViewAsType(source, R.id.gv_scheme_list, "field 'gvSchemeList'", GridView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.btnDate = null;
    target.tvWeekDay = null;
    target.gvSchemeList = null;

    // With target cleared, any later unbind call throws IllegalStateException.
    this.target = null;
  }
}
