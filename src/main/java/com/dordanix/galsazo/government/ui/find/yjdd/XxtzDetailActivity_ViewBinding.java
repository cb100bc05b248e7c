/*
 * Binds the five views that XxtzDetailActivity marks for injection, and releases them again. The
 * constructor finds each id in the source view and casts it to the field's type; unbind clears
 * every field and then the target.
 */
package com.dordanix.galsazo.government.ui.find.yjdd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;

public class XxtzDetailActivity_ViewBinding<T extends XxtzDetailActivity> implements Unbinder {
    protected T target;

    @UiThread
    public XxtzDetailActivity_ViewBinding(T target, View source) {
        this.target = target;

        // A missing id, or a view of a different type, fails here with an exception that names the
        // field.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        target.tvNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tv_notice_title, "field 'tvNoticeTitle'", TextView.class);
        target.tvNoticeAddtime = Utils.findRequiredViewAsType(source, R.id.tv_notice_addtime, "field 'tvNoticeAddtime'", TextView.class);
        target.tvNoticeArea = Utils.findRequiredViewAsType(source, R.id.tv_notice_area, "field 'tvNoticeArea'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.view_html, "field 'webView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Calling unbind twice throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleBar = null;
        target.tvNoticeTitle = null;
        target.tvNoticeAddtime = null;
        target.tvNoticeArea = null;
        target.webView = null;

        this.target = null;
    }
}
