/*
 * Connects NBDXDetailActivity's @BindView fields to views under a given root. The constructor
 * looks up each view by id and type and stores it in the target. unbind nulls the same fields so
 * the activity no longer holds the views. unbind can run only once; a second call throws because
 * target is already null.
 */
package com.dordanix.galsazo.government.ui.find.nbdx;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;

public class NBDXDetailActivity_ViewBinding<T extends NBDXDetailActivity> implements Unbinder {
    protected T target;

    @UiThread
    public NBDXDetailActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // description string names the field in that error.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        target.tvAddPeople = Utils.findRequiredViewAsType(source, R.id.tv_add_people, "field 'tvAddPeople'", TextView.class);
        target.tvAddtime = Utils.findRequiredViewAsType(source, R.id.tv_addtime, "field 'tvAddtime'", TextView.class);
        target.tvReceiver = Utils.findRequiredViewAsType(source, R.id.tv_nbdx_receiver, "field 'tvReceiver'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleBar = null;
        target.tvAddPeople = null;
        target.tvAddtime = null;
        target.tvReceiver = null;
        target.tvContent = null;

        this.target = null;
    }
}
