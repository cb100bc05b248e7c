/*
 * Looks up fifteen views of ZyztjActivity's layout and assigns each to a field on the activity.
 * They are a title bar, two spinners, a header row with five TextViews, date and table-title
 * layouts, a year row, start and end date buttons and a HorizontalListView. This binding sets no
 * listeners, so unbind only nulls the fields and releases the activity. Every lookup is required,
 * so the layout must hold all fifteen ids with matching view types.
 */
package com.dordanix.galsazo.government.ui.find.zyzgl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.government.widget.HorizontalListView;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;

public class ZyztjActivity_ViewBinding<T extends ZyztjActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ZyztjActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.tableType = Utils.findRequiredViewAsType(source, R.id.table_type, "field 'tableType'", Spinner.class);
    target.tableYear = Utils.findRequiredViewAsType(source, R.id.table_year, "field 'tableYear'", Spinner.class);
    // The rl_item id is stored in the field named item, while item1 to item5 each come from their
    // own id.
    target.item = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'item'", RelativeLayout.class);
    target.item1 = Utils.findRequiredViewAsType(source, R.id.item1, "field 'item1'", TextView.class);
    target.item2 = Utils.findRequiredViewAsType(source, R.id.item2, "field 'item2'", TextView.class);
    target.item3 = Utils.findRequiredViewAsType(source, R.id.item3, "field 'item3'", TextView.class);
    target.item4 = Utils.findRequiredViewAsType(source, R.id.item4, "field 'item4'", TextView.class);
    target.item5 = Utils.findRequiredViewAsType(source, R.id.item5, "field 'item5'", TextView.class);
    target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    target.llTableTitle = Utils.findRequiredViewAsType(source, R.id.ll_table_title, "field 'llTableTitle'", LinearLayout.class);
    target.rlYear = Utils.findRequiredViewAsType(source, R.id.rl_year, "field 'rlYear'", RelativeLayout.class);
    // Typed as Button, so a view with these ids must be a Button or a subclass, or construction
    // throws.
    target.btnStartDate = Utils.findRequiredViewAsType(source, R.id.btnStartDate, "field 'btnStartDate'", Button.class);
    target.btnEndDate = Utils.findRequiredViewAsType(source, R.id.btnEndDate, "field 'btnEndDate'", Button.class);
    // Uses the framework id android.R.id.list, not an app id, so the layout must give the
    // HorizontalListView that system id.
    target.mHoriLv = Utils.findRequiredViewAsType(source, android.R.id.list, "field 'mHoriLv'", HorizontalListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the fields were already cleared, so a repeat call throws instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.tableType = null;
    target.tableYear = null;
    target.item = null;
    target.item1 = null;
    target.item2 = null;
    target.item3 = null;
    target.item4 = null;
    target.item5 = null;
    target.llDate = null;
    target.llTableTitle = null;
    target.rlYear = null;
    target.btnStartDate = null;
    target.btnEndDate = null;
    target.mHoriLv = null;

    this.target = null;
  }
}
