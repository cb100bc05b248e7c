/*
 * Binds the title bar, list and empty-state layout of FeedBackActivity's layout into the
 * activity's fields through Butter Knife, and clears them again in unbind. Every lookup is
 * required, so the constructor needs a view tree that already holds all three ids. After unbind
 * the binding is spent.
 */
package com.dordanix.galsazo.government.ui.find.FeedBack;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.modulepackage.list.XListView;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;

public class FeedBackActivity_ViewBinding<T extends FeedBackActivity> implements Unbinder {
  protected T target;

  @UiThread
  public FeedBackActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.xListView = Utils.findRequiredViewAsType(source, R.id.xListView, "field 'xListView'", XListView.class);
    target.llNoMsg = Utils.findRequiredViewAsType(source, R.id.ll_no_msg, "field 'llNoMsg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a double unbind fails loudly here instead of
    // quietly nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.xListView = null;
    target.llNoMsg = null;

    this.target = null;
  }
}
