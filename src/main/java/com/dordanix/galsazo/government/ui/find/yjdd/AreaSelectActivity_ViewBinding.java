/*
 * Binds AreaSelectActivity's title bar and area tree fields to views found by id under the given
 * root, and throws if either view is missing or of the wrong type. unbind clears both fields and
 * can run only once.
 */
package com.dordanix.galsazo.government.ui.find.yjdd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;

public class AreaSelectActivity_ViewBinding<T extends AreaSelectActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AreaSelectActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.treeView = Utils.findRequiredViewAsType(source, R.id.lv_area_tree, "field 'treeView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.treeView = null;

    this.target = null;
  }
}
