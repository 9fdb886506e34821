/*
 * Connects SettingActivity's fields to the views in its layout and routes the back, password and
 * logout clicks to onViewClicked, one debouncing listener per view. unbind clears the fields and
 * removes the three listeners. Each lookup is required, so the layout must hold all three ids or
 * binding fails.
 */
package com.jallanex.brigadefounding.ui.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallanex.brigadefounding.R;

/**
 * Binds SettingActivity's views and routes its three clickable views to onViewClicked.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View finishClickView;

  private View updatePwdClickView;

  private View logoutClickView;

  /**
   * With no source view given, views are looked up under the window's decor view.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and castView throws if the view is not the
    // expected class.
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageView.class);
    finishClickView = view;
    // The debouncing listener filters out repeated taps that arrive together, so a fast double tap
    // on logout is filtered.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_update_pwd, "field 'settingUpdatePwd' and method 'onViewClicked'");
    target.settingUpdatePwd = Utils.castView(view, R.id.setting_update_pwd, "field 'settingUpdatePwd'", TextView.class);
    updatePwdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_logout, "field 'settingLogout' and method 'onViewClicked'");
    target.settingLogout = Utils.castView(view, R.id.setting_logout, "field 'settingLogout'", TextView.class);
    logoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finish = null;
    target.settingUpdatePwd = null;
    target.settingLogout = null;

    // Each listener is removed so the views no longer keep a reference to the activity after
    // unbind.
    finishClickView.setOnClickListener(null);
    finishClickView = null;
    updatePwdClickView.setOnClickListener(null);
    updatePwdClickView = null;
    logoutClickView.setOnClickListener(null);
    logoutClickView = null;
  }
}
