/*
 * Binds ObjectSelectActivity's titleBar and lvObjTree fields to their views in the given source
 * view, failing if either view is missing or has the wrong type, and clears both fields on unbind.
 */
package com.dordanix.galsazo.government.ui.find.nbdx;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;

public class ObjectSelectActivity_ViewBinding<T extends ObjectSelectActivity> implements Unbinder {
  protected T target;

  @UiThread public ObjectSelectActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.lvObjTree = Utils.findRequiredViewAsType(source, R.id.lv_obj_tree, "field 'lvObjTree'", ListView.class);
  }

  @CallSuper @Override public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.lvObjTree = null;

    this.target = null;
  }
}
