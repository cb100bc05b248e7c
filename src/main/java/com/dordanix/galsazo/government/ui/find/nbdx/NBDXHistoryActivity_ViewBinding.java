/*
 * Connects NBDXHistoryActivity's titleBar and mXListView fields to views under the given root,
 * looked up by id and type. unbind clears both fields so the activity no longer holds the views. A
 * second unbind call throws because target is already null.
 */
package com.dordanix.galsazo.government.ui.find.nbdx;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.modulepackage.list.XListView;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;

public class NBDXHistoryActivity_ViewBinding<T extends NBDXHistoryActivity> implements Unbinder {
    protected T target;

    @UiThread
    public NBDXHistoryActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        // Throws if the id xListView is missing or that view is not an XListView.
        target.mXListView = Utils.findRequiredViewAsType(source, R.id.xListView, "field 'mXListView'", XListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleBar = null;
        target.mXListView = null;

        this.target = null;
    }
}
