/*
 * Binds the views of an account-info layout to fields of an AccountInfoUpdateActivity and routes
 * clicks on seven of them to the activity's single onClick(View). The constructor runs on the UI
 * thread once the layout exists in source. It fills the target's fields and keeps each clickable
 * view in a private field. unbind reverses this: it nulls the target's fields, detaches every
 * listener it attached and then drops the target, so one binding can be unbound only once.
 */
package com.dordanix.galsazo.government.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;

public class AccountInfoUpdateActivity_ViewBinding<T extends AccountInfoUpdateActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind; a null here is how unbind detects a
   * second call.
   */
  protected T target;

  /**
   * Kept only so unbind can detach the click listener; the target's own photoLayout field is
   * nulled separately.
   */
  private View photoLayoutView;

  private View nameLayoutView;

  private View districtLayoutView;

  private View phoneLayoutView;

  private View pwdLayoutView;

  private View btnExistView;

  private View existLayoutView;

  /**
   * Each required lookup throws with the quoted description if the id is absent, or if the view
   * has a different class in the typed variants, so a layout missing any of these ids fails here
   * rather than later in the activity.
   */
  @UiThread
  public AccountInfoUpdateActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.personalRelativeLayoutIv = Utils.findRequiredViewAsType(source, R.id.personalRelativeLayoutIv, "field 'personalRelativeLayoutIv'", ImageView.class);
    // The view is looked up once and reused for both the field and the listener, so the field and
    // the listener always refer to the same view.
    view = Utils.findRequiredView(source, R.id.photo_layout, "field 'photoLayout' and method 'onClick'");
    target.photoLayout = Utils.castView(view, R.id.photo_layout, "field 'photoLayout'", RelativeLayout.class);
    photoLayoutView = view;
    // Butter Knife's debouncing listener drops extra clicks that arrive before its reset runs, so
    // a fast double tap reaches onClick once; the activity tells the seven views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.updateCallNameTv = Utils.findRequiredViewAsType(source, R.id.updateCallNameTv, "field 'updateCallNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.name_layout, "field 'nameLayout' and method 'onClick'");
    target.nameLayout = Utils.castView(view, R.id.name_layout, "field 'nameLayout'", RelativeLayout.class);
    nameLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.updateAreaTv = Utils.findRequiredViewAsType(source, R.id.updateAreaTv, "field 'updateAreaTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.district_layout, "field 'districtLayout' and method 'onClick'");
    // Unlike the other clickable rows this one is cast to LinearLayout, so the layout type, this
    // cast and the activity field must agree or castView throws.
    target.districtLayout = Utils.castView(view, R.id.district_layout, "field 'districtLayout'", LinearLayout.class);
    districtLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.updatePhoneTv = Utils.findRequiredViewAsType(source, R.id.updatePhoneTv, "field 'updatePhoneTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.phone_layout, "field 'phoneLayout' and method 'onClick'");
    target.phoneLayout = Utils.castView(view, R.id.phone_layout, "field 'phoneLayout'", RelativeLayout.class);
    phoneLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pwd_layout, "field 'pwdLayout' and method 'onClick'");
    target.pwdLayout = Utils.castView(view, R.id.pwd_layout, "field 'pwdLayout'", RelativeLayout.class);
    pwdLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnExist, "field 'btnExist' and method 'onClick'");
    target.btnExist = Utils.castView(view, R.id.btnExist, "field 'btnExist'", Button.class);
    btnExistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exist_layout, "field 'existLayout' and method 'onClick'");
    target.existLayout = Utils.castView(view, R.id.exist_layout, "field 'existLayout'", RelativeLayout.class);
    existLayoutView = view;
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
    // A second call to unbind lands here, because the last step below sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.personalRelativeLayoutIv = null;
    target.photoLayout = null;
    target.updateCallNameTv = null;
    target.nameLayout = null;
    target.updateAreaTv = null;
    target.districtLayout = null;
    target.updatePhoneTv = null;
    target.phoneLayout = null;
    target.pwdLayout = null;
    target.btnExist = null;
    target.existLayout = null;

    // Listeners are removed as well as references dropped, because each anonymous listener
    // captures target and would otherwise keep the activity reachable from the views.
    photoLayoutView.setOnClickListener(null);
    photoLayoutView = null;
    nameLayoutView.setOnClickListener(null);
    nameLayoutView = null;
    districtLayoutView.setOnClickListener(null);
    districtLayoutView = null;
    phoneLayoutView.setOnClickListener(null);
    phoneLayoutView = null;
    pwdLayoutView.setOnClickListener(null);
    pwdLayoutView = null;
    btnExistView.setOnClickListener(null);
    btnExistView = null;
    existLayoutView.setOnClickListener(null);
    existLayoutView = null;

    this.target = null;
  }
}
