/*
 * Stores StatisticalAnalysisActivity's title bar, lv_type list and divider view on the activity
 * and clears them on unbind, with no click wiring.
 */
package com.dordanix.galsazo.government.ui.find.tjfx;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;

public class StatisticalAnalysisActivity_ViewBinding<T extends StatisticalAnalysisActivity> implements Unbinder {
  protected T target;

  @UiThread
  public StatisticalAnalysisActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.lvType = Utils.findRequiredViewAsType(source, R.id.lv_type, "field 'lvType'", ListView.class);
    // Found without a type argument, so divider is held as a plain View and any view class with
    // this id is accepted.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind because target is null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.lvType = null;
    target.divider = null;

    this.target = null;
  }
}
