/*
 * Connects QuickLoginActivity to its layout: the constructor looks up five views by id and stores
 * them in the activity's fields, and routes clicks on three of them to the activity's
 * onViewClicked. unbind undoes all of it. The binding must be created after the layout is set so
 * that the lookups succeed, and unbind may run only once per binding.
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

public class QuickLoginActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; unbind sets it to null, which marks the
   * binding as released.
   */
  private QuickLoginActivity target;

  /**
   * The three clickable views are kept separately so unbind can detach their listeners after the
   * activity's fields are cleared.
   */
  private View quickSeedCodeClickView;

  private View quickUserPassClickView;

  private View quickLoginClickView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public QuickLoginActivity_ViewBinding(QuickLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuickLoginActivity_ViewBinding(final QuickLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not an EditText; the quoted
    // text names the field in that message.
    target.quickUser = Utils.findRequiredViewAsType(source, R.id.quick_user, "field 'quickUser'", EditText.class);
    view = Utils.findRequiredView(source, R.id.quick_seed_code, "field 'quickSeedCode' and method 'onViewClicked'");
    target.quickSeedCode = Utils.castView(view, R.id.quick_seed_code, "field 'quickSeedCode'", TextView.class);
    quickSeedCodeClickView = view;
    // DebouncingOnClickListener drops a click that arrives before it has re-enabled itself after
    // the previous one. The clicked view is passed on so the activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.quickPass = Utils.findRequiredViewAsType(source, R.id.quick_pass, "field 'quickPass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.quick_user_pass, "field 'quickUserPass' and method 'onViewClicked'");
    target.quickUserPass = Utils.castView(view, R.id.quick_user_pass, "field 'quickUserPass'", TextView.class);
    quickUserPassClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.quick_login, "field 'quickLogin' and method 'onViewClicked'");
    target.quickLogin = Utils.castView(view, R.id.quick_login, "field 'quickLogin'", Button.class);
    quickLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    QuickLoginActivity target = this.target;
    // A second unbind throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.quickUser = null;
    target.quickSeedCode = null;
    target.quickPass = null;
    target.quickUserPass = null;
    target.quickLogin = null;

    // Removing the listeners drops the anonymous classes' reference to the activity, so these
    // views no longer keep it reachable.
    quickSeedCodeClickView.setOnClickListener(null);
    quickSeedCodeClickView = null;
    quickUserPassClickView.setOnClickListener(null);
    quickUserPassClickView = null;
    quickLoginClickView.setOnClickListener(null);
    quickLoginClickView = null;
  }
}
