/*
 * Binds AppSettingsActivity's layout: seven RelativeLayout rows that act as buttons, three
 * TextViews and the TitleBar. Each row is looked up as a View, cast into the target's field, kept
 * in a private field of this binding and given a debouncing listener. Every one of those listeners
 * calls the same target.onClick with the clicked view. The binding is built on the UI thread and
 * may be unbound at most once. unbind clears the target's eleven fields, detaches the seven
 * listeners and drops target.
 */
package com.dordanix.galsazo.government.ui.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;

public class AppSettingsActivity_ViewBinding<T extends AppSettingsActivity> implements Unbinder {
  protected T target;

  /**
   * Raw views of the seven clickable rows, kept so unbind can remove their listeners; each is set
   * in the constructor and nulled in unbind.
   */
  private View rlYybbView;

  private View rlXxtsView;

  private View rlYjfkView;

  private View rlVersionView;

  private View rlClearView;

  private View rlAboutUsView;

  private View rlSysCheckView;

  /**
   * target is final because the anonymous listeners capture it. They call through that captured
   * reference, not through this.target, so only removing the listeners in unbind stops them.
   */
  @UiThread
  public AppSettingsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable row: findRequiredView gives the uncast view, castView checks that
    // it is a RelativeLayout before it is stored, and the same object is then kept and wired.
    View view;
    view = Utils.findRequiredView(source, R.id.rl_yybb, "field 'rlYybb' and method 'onClick'");
    target.rlYybb = Utils.castView(view, R.id.rl_yybb, "field 'rlYybb'", RelativeLayout.class);
    rlYybbView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xxts, "field 'rlXxts' and method 'onClick'");
    target.rlXxts = Utils.castView(view, R.id.rl_xxts, "field 'rlXxts'", RelativeLayout.class);
    rlXxtsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yjfk, "field 'rlYjfk' and method 'onClick'");
    target.rlYjfk = Utils.castView(view, R.id.rl_yjfk, "field 'rlYjfk'", RelativeLayout.class);
    rlYjfkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_version, "field 'rlVersion' and method 'onClick'");
    target.rlVersion = Utils.castView(view, R.id.rl_version, "field 'rlVersion'", RelativeLayout.class);
    rlVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_clear, "field 'rlClear' and method 'onClick'");
    target.rlClear = Utils.castView(view, R.id.rl_clear, "field 'rlClear'", RelativeLayout.class);
    rlClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about_us, "field 'rlAboutUs' and method 'onClick'");
    target.rlAboutUs = Utils.castView(view, R.id.rl_about_us, "field 'rlAboutUs'", RelativeLayout.class);
    rlAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sys_check, "field 'rlSysCheck' and method 'onClick'");
    target.rlSysCheck = Utils.castView(view, R.id.rl_sys_check, "field 'rlSysCheck'", RelativeLayout.class);
    rlSysCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four are display-only and get no listener, so unbind only nulls their fields.
    target.tv_cache_size = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tv_cache_size'", TextView.class);
    target.tvVerPrompt = Utils.findRequiredViewAsType(source, R.id.tv_ver_prompt, "field 'tvVerPrompt'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Thrown on a second unbind, because the final step sets this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlYybb = null;
    target.rlXxts = null;
    target.rlYjfk = null;
    target.rlVersion = null;
    target.rlClear = null;
    target.rlAboutUs = null;
    target.rlSysCheck = null;
    target.tv_cache_size = null;
    target.tvVerPrompt = null;
    target.tvVersion = null;
    target.titleBar = null;

    // Listeners are removed before the stored views are dropped; after this a click on a row no
    // longer reaches the activity.
    rlYybbView.setOnClickListener(null);
    rlYybbView = null;
    rlXxtsView.setOnClickListener(null);
    rlXxtsView = null;
    rlYjfkView.setOnClickListener(null);
    rlYjfkView = null;
    rlVersionView.setOnClickListener(null);
    rlVersionView = null;
    rlClearView.setOnClickListener(null);
    rlClearView = null;
    rlAboutUsView.setOnClickListener(null);
    rlAboutUsView = null;
    rlSysCheckView.setOnClickListener(null);
    rlSysCheckView = null;

    this.target = null;
  }
}
