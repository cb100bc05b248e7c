/*
 * Connects ObjSelectActivity's fields to its layout views and sends clicks on the four checkboxes
 * to its onClick. The constructor finds each required view by id, casts the checkboxes to
 * CheckBox, and keeps each checkbox in a field of its own. Those fields let unbind detach the
 * listener it set. unbind nulls the target's fields, clears those listeners and drops the target,
 * so a second call throws.
 */
package com.dordanix.galsazo.government.ui.find.yjdd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;

public class ObjSelectActivity_ViewBinding<T extends ObjSelectActivity> implements Unbinder {
    protected T target;

    /**
     * Each field holds one checkbox so its click listener can be removed in unbind, after the
     * target's own checkbox fields have been nulled.
     */
    private View view2131624309;
    private View view2131624311;
    private View view2131624313;
    private View view2131624315;

    @UiThread
    public ObjSelectActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.tvNjs = Utils.findRequiredViewAsType(source, R.id.tv_njs, "field 'tvNjs'", TextView.class);
        target.tvNjz = Utils.findRequiredViewAsType(source, R.id.tv_njz, "field 'tvNjz'", TextView.class);
        target.tvHzs = Utils.findRequiredViewAsType(source, R.id.tv_hzs, "field 'tvHzs'", TextView.class);
        target.tvNh = Utils.findRequiredViewAsType(source, R.id.tv_nh, "field 'tvNh'", TextView.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);

        // One local is reused for each checkbox: it is found as a required view, then cast for the
        // target field, and then given the listener.
        View view;
        view = Utils.findRequiredView(source, R.id.cb_njs, "field 'cbNjs' and method 'onClick'");
        target.cbNjs = Utils.castView(view, R.id.cb_njs, "field 'cbNjs'", CheckBox.class);
        view2131624309 = view;
        // DebouncingOnClickListener filters out rapid repeat clicks before forwarding to
        // target.onClick, so one tap gives one toggle update to maps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.cb_njz, "field 'cbNjz' and method 'onClick'");
        target.cbNjz = Utils.castView(view, R.id.cb_njz, "field 'cbNjz'", CheckBox.class);
        view2131624311 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.cb_hzs, "field 'cbHzs' and method 'onClick'");
        target.cbHzs = Utils.castView(view, R.id.cb_hzs, "field 'cbHzs'", CheckBox.class);
        view2131624313 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.cb_nh, "field 'cbNh' and method 'onClick'");
        target.cbNh = Utils.castView(view, R.id.cb_nh, "field 'cbNh'", CheckBox.class);
        view2131624315 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a repeated call fails rather than
        // dereferencing the cleared view fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvNjs = null;
        target.tvNjz = null;
        target.tvHzs = null;
        target.tvNh = null;
        target.titleBar = null;
        target.cbNjs = null;
        target.cbNjz = null;
        target.cbHzs = null;
        target.cbNh = null;

        // Removing the listener drops the anonymous class's hold on target, so a view that
        // outlives the activity cannot keep it reachable.
        view2131624309.setOnClickListener(null);
        this.view2131624309 = null;

        view2131624311.setOnClickListener(null);
        this.view2131624311 = null;

        view2131624313.setOnClickListener(null);
        this.view2131624313 = null;

        view2131624315.setOnClickListener(null);
        this.view2131624315 = null;

        // Cleared last, because the listener removal above uses the stored views and not the
        // target.
        this.target = null;
    }
}
