/*
 * Binds the title bar, list and empty-message views of AdminSectionActivity by id from a source
 * view, and unbind sets those three fields back to null.
 */
package com.dordanix.galsazo.government.ui.find.zqgl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;

public class AdminSectionActivity_ViewBinding<T extends AdminSectionActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AdminSectionActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, so
    // a layout missing any of these ids fails at bind time.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", ListView.class);
    target.llNoMsg = Utils.findRequiredViewAsType(source, R.id.ll_no_msg, "field 'llNoMsg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.lvList = null;
    target.llNoMsg = null;

    // Dropping the reference lets the activity be released and marks these bindings as cleared.
    this.target = null;
  }
}
