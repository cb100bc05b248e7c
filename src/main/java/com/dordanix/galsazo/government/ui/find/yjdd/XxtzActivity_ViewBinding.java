/*
 * Binds the three views that XxtzActivity marks for injection, and releases them again. The
 * constructor finds each id in the source view and casts it; unbind sets the fields to null so the
 * activity no longer holds the views.
 */
package com.dordanix.galsazo.government.ui.find.yjdd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.modulepackage.list.XListView;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;

public class XxtzActivity_ViewBinding<T extends XxtzActivity> implements Unbinder {
    protected T target;

    @UiThread
    public XxtzActivity_ViewBinding(T target, View source) {
        this.target = target;

        // A missing id, or a view of a different type, fails here with an exception that names the
        // field.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TitleBar.class);
        target.mXListView = Utils.findRequiredViewAsType(source, R.id.xListView, "field 'mXListView'", XListView.class);
        target.llNoMsg = Utils.findRequiredViewAsType(source, R.id.ll_no_msg, "field 'llNoMsg'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTitleBar = null;
        target.mXListView = null;
        target.llNoMsg = null;

        this.target = null;
    }
}
