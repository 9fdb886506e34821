/*
 * Connects UpdatePwdActivity's annotated fields to their views and sends clicks on the back icon
 * and the confirm button to onViewClicked. Debouncing listeners make a burst of taps in the same
 * frame trigger only one call. The constructor must run after the activity's layout is set,
 * because every lookup is required and fails if the view is missing. unbind reverses the work by
 * clearing the fields and listeners, and it may be called only once.
 */
package com.jallanex.brigadefounding.ui.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallanex.brigadefounding.R;

public class UpdatePwdActivity_ViewBinding implements Unbinder {
  private UpdatePwdActivity target;

  /**
   * Keeps the back-icon view so unbind can still detach its listener after the activity's fields
   * are cleared.
   */
  private View view7f0900ae;

  /**
   * Keeps the confirm-button view for the same reason.
   */
  private View view7f090119;

  /**
   * Searches from the window's decor view, so views anywhere in the activity's content are found.
   */
  public UpdatePwdActivity_ViewBinding(UpdatePwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdatePwdActivity_ViewBinding(final UpdatePwdActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageView.class);
    view7f0900ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on so onViewClicked can tell the two buttons apart by id.
        target.onViewClicked(p0);
      }
    });
    target.myAccountBeforePwd = Utils.findRequiredViewAsType(source, R.id.my_account_before_pwd, "field 'myAccountBeforePwd'", EditText.class);
    target.myAccountNewPwd = Utils.findRequiredViewAsType(source, R.id.my_account_new_pwd, "field 'myAccountNewPwd'", EditText.class);
    target.myAccountNewPwdTo = Utils.findRequiredViewAsType(source, R.id.my_account_new_pwd_to, "field 'myAccountNewPwdTo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.my_account_button, "field 'myAccountButton' and method 'onViewClicked'");
    target.myAccountButton = Utils.castView(view, R.id.my_account_button, "field 'myAccountButton'", TextView.class);
    view7f090119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdatePwdActivity target = this.target;
    // target is set to null on the first call, so a second unbind throws here instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finish = null;
    target.myAccountBeforePwd = null;
    target.myAccountNewPwd = null;
    target.myAccountNewPwdTo = null;
    target.myAccountButton = null;

    view7f0900ae.setOnClickListener(null);
    view7f0900ae = null;
    view7f090119.setOnClickListener(null);
    view7f090119 = null;
  }
}
