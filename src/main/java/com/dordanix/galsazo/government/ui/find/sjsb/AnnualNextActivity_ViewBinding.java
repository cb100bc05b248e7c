/*
 * Binds AnnualNextActivity's title bar, the ll_table layout and the save button to fields on the
 * activity, and nulls them in unbind; no clicks are wired here. A missing id or a wrong view type
 * makes the constructor throw an IllegalStateException naming the field.
 */
package com.dordanix.galsazo.government.ui.find.sjsb;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;

public class AnnualNextActivity_ViewBinding<T extends AnnualNextActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AnnualNextActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    // The ll_table resource id maps to the llTable field; the lookup goes by id, not by field
    // name.
    target.llTable = Utils.findRequiredViewAsType(source, R.id.ll_table, "field 'llTable'", LinearLayout.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.llTable = null;
    target.btnSave = null;

    this.target = null;
  }
}
