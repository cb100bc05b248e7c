/*
 * Looks up three views by id in source and assigns them to the target activity's fields, failing
 * through Utils.findRequiredViewAsType when one is absent or of another type. unbind nulls those
 * fields and drops the target, so a second unbind throws IllegalStateException.
 */
package com.dordanix.galsazo.government.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;

public class ToDoListActivity_ViewBinding<T extends ToDoListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ToDoListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.to_do_list_container, "field 'llContainer'", LinearLayout.class);
    target.llNoMsg = Utils.findRequiredViewAsType(source, R.id.ll_no_msg, "field 'llNoMsg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.llContainer = null;
    target.llNoMsg = null;

    this.target = null;
  }
}
