/*
 * Binds RuleActivity's finish icon and rule list to its fields and routes taps on the icon to
 * onViewClicked. unbind clears the fields and removes the listener, and it throws if called twice.
 */
package com.jallanex.brigadefounding.ui.activity.main;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallanex.brigadefounding.R;

public class RuleActivity_ViewBinding implements Unbinder {
  private RuleActivity target;

  private View view7f0900ae;

  @UiThread
  public RuleActivity_ViewBinding(RuleActivity target) {
    // Looks up views under the window's decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RuleActivity_ViewBinding(final RuleActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageView.class);
    view7f0900ae = view;
    // Repeated taps in quick succession are debounced into a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.ruleRecy = Utils.findRequiredViewAsType(source, R.id.rule_recy, "field 'ruleRecy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RuleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the check above catches a second unbind.
    this.target = null;

    target.finish = null;
    target.ruleRecy = null;

    // Removes the listener so the view no longer holds the activity through the anonymous class.
    view7f0900ae.setOnClickListener(null);
    view7f0900ae = null;
  }
}
