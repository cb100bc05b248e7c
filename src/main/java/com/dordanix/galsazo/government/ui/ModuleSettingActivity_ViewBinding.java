/*
 * Binds each @BindView field of ModuleSettingActivity by looking up its id under the given source
 * view, and clears those fields again on unbind. ButterKnife.bind(this) in the activity's onCreate
 * creates this binding. The constructor must run before any use of the fields. Once unbind has
 * run, the activity's view fields are null and a second unbind fails.
 */
package com.dordanix.galsazo.government.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.government.widget.ModuleSettingDragGrid;
import com.dordanix.galsazo.modulepackage.module_customization_lib.view.OtherGridView;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;

public class ModuleSettingActivity_ViewBinding<T extends ModuleSettingActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the target so unbind can later clear the same object's fields.
   */
  @UiThread
  public ModuleSettingActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The findRequired lookups throw if an id is missing from the layout or its view has the wrong
    // type, naming the field in the error. So every view below must exist in
    // activity_customization_main.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.userGridView = Utils.findRequiredViewAsType(source, R.id.userGridView, "field 'userGridView'", ModuleSettingDragGrid.class);
    target.grbgGridView = Utils.findRequiredViewAsType(source, R.id.grbgGridView, "field 'grbgGridView'", OtherGridView.class);
    target.xtbgGridView = Utils.findRequiredViewAsType(source, R.id.xtbgGridView, "field 'xtbgGridView'", OtherGridView.class);
    target.zqglGridView = Utils.findRequiredViewAsType(source, R.id.zqglGridView, "field 'zqglGridView'", OtherGridView.class);
    target.yjddGridView = Utils.findRequiredViewAsType(source, R.id.yjddGridView, "field 'yjddGridView'", OtherGridView.class);
    target.zyzglGridView = Utils.findRequiredViewAsType(source, R.id.zyzglGridView, "field 'zyzglGridView'", OtherGridView.class);
    target.otherGridView = Utils.findRequiredViewAsType(source, R.id.otherGridView, "field 'otherGridView'", OtherGridView.class);
    target.llGrbg = Utils.findRequiredViewAsType(source, R.id.ll_grbg, "field 'llGrbg'", LinearLayout.class);
    target.llXtbg = Utils.findRequiredViewAsType(source, R.id.ll_xtbg, "field 'llXtbg'", LinearLayout.class);
    target.llZqgl = Utils.findRequiredViewAsType(source, R.id.ll_zqgl, "field 'llZqgl'", LinearLayout.class);
    target.llYjdd = Utils.findRequiredViewAsType(source, R.id.ll_yjdd, "field 'llYjdd'", LinearLayout.class);
    target.llZyzgl = Utils.findRequiredViewAsType(source, R.id.ll_zyzgl, "field 'llZyzgl'", LinearLayout.class);
    target.llOther = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'llOther'", LinearLayout.class);
    // Dividers are bound as plain View because only their visibility is changed.
    target.divider0 = Utils.findRequiredView(source, R.id.divider0, "field 'divider0'");
    target.divider1 = Utils.findRequiredView(source, R.id.divider1, "field 'divider1'");
    target.dividerZqgl = Utils.findRequiredView(source, R.id.divider_zqgl, "field 'dividerZqgl'");
    target.divider2 = Utils.findRequiredView(source, R.id.divider2, "field 'divider2'");
    target.divider3 = Utils.findRequiredView(source, R.id.divider3, "field 'divider3'");
    target.moreModules = Utils.findRequiredViewAsType(source, R.id.more_modules, "field 'moreModules'", LinearLayout.class);
    target.llNoMore = Utils.findRequiredViewAsType(source, R.id.ll_no_more, "field 'llNoMore'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind: the first call sets target to null, so any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.userGridView = null;
    target.grbgGridView = null;
    target.xtbgGridView = null;
    target.zqglGridView = null;
    target.yjddGridView = null;
    target.zyzglGridView = null;
    target.otherGridView = null;
    target.llGrbg = null;
    target.llXtbg = null;
    target.llZqgl = null;
    target.llYjdd = null;
    target.llZyzgl = null;
    target.llOther = null;
    target.divider0 = null;
    target.divider1 = null;
    target.dividerZqgl = null;
    target.divider2 = null;
    target.divider3 = null;
    target.moreModules = null;
    target.llNoMore = null;

    // Dropping the reference marks this binding as used up and lets the activity be released.
    this.target = null;
  }
}
