/*
 * Looks up MyFeedBackListActivty's list, empty-state layout and title bar in the given view and
 * stores them on the activity, with no click handling. Each lookup is required, so a layout
 * lacking any of the three ids fails at construction with an IllegalStateException naming the
 * field.
 */
package com.dordanix.galsazo.government.ui.find.MyFeedBack;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.modulepackage.list.XListView;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;

public class MyFeedBackListActivty_ViewBinding<T extends MyFeedBackListActivty> implements Unbinder {
  protected T target;

  @UiThread
  public MyFeedBackListActivty_ViewBinding(T target, View source) {
    this.target = target;

    target.xListView = Utils.findRequiredViewAsType(source, R.id.xListView, "field 'xListView'", XListView.class);
    target.llNoMsg = Utils.findRequiredViewAsType(source, R.id.ll_no_msg, "field 'llNoMsg'", LinearLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Rejects a second unbind, since the target reference is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.xListView = null;
    target.llNoMsg = null;
    target.titleBar = null;

    this.target = null;
  }
}
