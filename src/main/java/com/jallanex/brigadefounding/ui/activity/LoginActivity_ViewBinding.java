/*
 * Connects LoginActivity's fields to views found under a source view and sends clicks on both
 * clickable views to onViewClicked, and unbind undoes all of it. The one-argument constructor uses
 * the window's decor view, so lookups cover the whole window. The clicked views are also kept in
 * fields of their own, so unbind can remove their listeners after the activity's fields are
 * cleared.
 */
package com.jallanex.brigadefounding.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallanex.brigadefounding.R;

/**
 * Binds LoginActivity's views and routes the login button and the code-login link to
 * onViewClicked.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View loginButtonClickView;

  private View loginQuickClickView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has another type, so a layout change fails at bind time and not at first use.
    target.loginPhone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'loginPhone'", EditText.class);
    target.loginPass = Utils.findRequiredViewAsType(source, R.id.login_pass, "field 'loginPass'", EditText.class);
    // The raw view is fetched first because it serves both the cast and the listener; the
    // description names the field and the method so a missing view reports both.
    view = Utils.findRequiredView(source, R.id.login_button, "field 'loginButton' and method 'onViewClicked'");
    target.loginButton = Utils.castView(view, R.id.login_button, "field 'loginButton'", Button.class);
    loginButtonClickView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // first, so a quick double tap normally sends one login request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_quick, "field 'loginQuick' and method 'onViewClicked'");
    target.loginQuick = Utils.castView(view, R.id.login_quick, "field 'loginQuick'", TextView.class);
    loginQuickClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginPhone = null;
    target.loginPass = null;
    target.loginButton = null;
    target.loginQuick = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    loginButtonClickView.setOnClickListener(null);
    loginButtonClickView = null;
    loginQuickClickView.setOnClickListener(null);
    loginQuickClickView = null;
  }
}
