/*
 * Binds ZyztjChatActivity's WebView and title bar to the activity, and nulls both in unbind.
 */
package com.dordanix.galsazo.government.ui.find.zyzgl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;

public class ZyztjChatActivity_ViewBinding<T extends ZyztjChatActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ZyztjChatActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The field is named webview but the layout id is webview_chat; the lookup throws an
    // IllegalStateException if that view is missing or is not a WebView.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview_chat, "field 'webview'", WebView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webview = null;
    target.titleBar = null;

    this.target = null;
  }
}
