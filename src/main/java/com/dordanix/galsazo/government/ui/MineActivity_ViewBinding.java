package com.dordanix.galsazo.government.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordanix.galsazo.government.R;

public class MineActivity_ViewBinding<T extends MineActivity> implements Unbinder {
  protected T target;

  private View btnToDoListView;

  private View recordLayoutView;

  private View cleanBtnView;

  private View shareBtnView;

  private View settingBtnNewView;

  private View HeadportraitIvView;

  private View mineEwmView;

  private View namelayoutView;

  @UiThread
  public MineActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnToDoList, "field 'btnToDoList' and method 'onClick'");
    target.btnToDoList = Utils.castView(view, R.id.btnToDoList, "field 'btnToDoList'", RelativeLayout.class);
    btnToDoListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recordLayout, "field 'recordLayout' and method 'onClick'");
    target.recordLayout = Utils.castView(view, R.id.recordLayout, "field 'recordLayout'", RelativeLayout.class);
    recordLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cleanBtn, "field 'cleanBtn' and method 'onClick'");
    target.cleanBtn = Utils.castView(view, R.id.cleanBtn, "field 'cleanBtn'", RelativeLayout.class);
    cleanBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareBtn, "field 'shareBtn' and method 'onClick'");
    target.shareBtn = Utils.castView(view, R.id.shareBtn, "field 'shareBtn'", RelativeLayout.class);
    shareBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settingBtnNew, "field 'settingBtnNew' and method 'onClick'");
    target.settingBtnNew = Utils.castView(view, R.id.settingBtnNew, "field 'settingBtnNew'", RelativeLayout.class);
    settingBtnNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phoneTv, "field 'phoneTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.HeadportraitIv, "field 'HeadportraitIv' and method 'onClick'");
    target.HeadportraitIv = Utils.castView(view, R.id.HeadportraitIv, "field 'HeadportraitIv'", ImageView.class);
    HeadportraitIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_ewm, "field 'mineEwm' and method 'onClick'");
    target.mineEwm = Utils.castView(view, R.id.mine_ewm, "field 'mineEwm'", ImageView.class);
    mineEwmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.namelayout, "field 'namelayout' and method 'onClick'");
    target.namelayout = Utils.castView(view, R.id.namelayout, "field 'namelayout'", LinearLayout.class);
    namelayoutView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnToDoList = null;
    target.recordLayout = null;
    target.cleanBtn = null;
    target.shareBtn = null;
    target.settingBtnNew = null;
    target.nameTv = null;
    target.phoneTv = null;
    target.HeadportraitIv = null;
    target.mineEwm = null;
    target.namelayout = null;

    btnToDoListView.setOnClickListener(null);
    btnToDoListView = null;
    recordLayoutView.setOnClickListener(null);
    recordLayoutView = null;
    cleanBtnView.setOnClickListener(null);
    cleanBtnView = null;
    shareBtnView.setOnClickListener(null);
    shareBtnView = null;
    settingBtnNewView.setOnClickListener(null);
    settingBtnNewView = null;
    HeadportraitIvView.setOnClickListener(null);
    HeadportraitIvView = null;
    mineEwmView.setOnClickListener(null);
    mineEwmView = null;
    namelayoutView.setOnClickListener(null);
    namelayoutView = null;

    this.target = null;
  }
}
