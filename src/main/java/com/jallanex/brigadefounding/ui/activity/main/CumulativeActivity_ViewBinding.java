/*
 * Wires four of CumulativeActivity's views from its layout. The back icon and the two date labels
 * get click listeners that forward the clicked view to onViewClicked; the total label is only
 * looked up. unbind clears the fields and the listeners and may be called once.
 */
package com.jallanex.brigadefounding.ui.activity.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallanex.brigadefounding.R;

public class CumulativeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind so that a repeated call is detected.
   */
  private CumulativeActivity target;

  private View finishClickView;

  private View timeStartClickView;

  private View timeEndClickView;

  public CumulativeActivity_ViewBinding(CumulativeActivity target) {
    // Searches the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public CumulativeActivity_ViewBinding(final CumulativeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout; the quoted text names the field and
    // the method in the message.
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageView.class);
    finishClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cumulative_time_start, "field 'cumulativeTimeStart' and method 'onViewClicked'");
    target.cumulativeTimeStart = Utils.castView(view, R.id.cumulative_time_start, "field 'cumulativeTimeStart'", TextView.class);
    timeStartClickView = view;
    // The debouncing listener ignores a tap that arrives before it has re-enabled itself after the
    // previous one, so a quick double tap does not start two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cumulative_time_end, "field 'cumulativeTimeEnd' and method 'onViewClicked'");
    target.cumulativeTimeEnd = Utils.castView(view, R.id.cumulative_time_end, "field 'cumulativeTimeEnd'", TextView.class);
    timeEndClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The total label has no click handler, so no view is stored for unbind to detach.
    target.cumulativeSum = Utils.findRequiredViewAsType(source, R.id.cumulativeSum, "field 'cumulativeSum'", TextView.class);
  }

  @Override
  public void unbind() {
    CumulativeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finish = null;
    target.cumulativeTimeStart = null;
    target.cumulativeTimeEnd = null;
    target.cumulativeSum = null;

    // Detaching the listeners releases the activity that the anonymous listeners capture.
    finishClickView.setOnClickListener(null);
    finishClickView = null;
    timeStartClickView.setOnClickListener(null);
    timeStartClickView = null;
    timeEndClickView.setOnClickListener(null);
    timeEndClickView = null;
  }
}
