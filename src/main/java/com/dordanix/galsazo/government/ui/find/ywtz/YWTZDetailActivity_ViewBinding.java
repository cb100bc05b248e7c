/*
 * Fills YWTZDetailActivity's fields with its title bar, four notice TextViews and the root
 * LinearLayout found in source, and sets them back to null in unbind. No listeners are attached,
 * so unbind has no views to detach.
 */
package com.dordanix.galsazo.government.ui.find.ywtz;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;

public class YWTZDetailActivity_ViewBinding<T extends YWTZDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public YWTZDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    // Resource ids here use underscores, such as tv_notice_title, while the fields use camel case;
    // the mapping is fixed in these lines, so renaming an id in the layout needs the matching
    // change here.
    target.tvNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tv_notice_title, "field 'tvNoticeTitle'", TextView.class);
    target.tvNoticeAddtime = Utils.findRequiredViewAsType(source, R.id.tv_notice_addtime, "field 'tvNoticeAddtime'", TextView.class);
    target.tvNoticeContent = Utils.findRequiredViewAsType(source, R.id.tv_notice_content, "field 'tvNoticeContent'", TextView.class);
    target.tvNoticeRead = Utils.findRequiredViewAsType(source, R.id.tv_notice_read, "field 'tvNoticeRead'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.tvNoticeTitle = null;
    target.tvNoticeAddtime = null;
    target.tvNoticeContent = null;
    target.tvNoticeRead = null;
    target.llRoot = null;

    this.target = null;
  }
}
