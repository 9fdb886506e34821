/*
 * Binds FragmentMain's views from the inflated source view: the constructor assigns the notice
 * RecyclerView and the two LinearLayouts to the fragment's fields, and sends clicks on both
 * layouts to the fragment's onViewClicked. The clicks pass through DebouncingOnClickListener,
 * which ignores further clicks until a posted runnable enables them again. Only the two clicked
 * views are kept, so that unbind can detach their listeners. Unbind nulls the fragment's fields
 * and may run only once.
 */
package com.jallanex.brigadefounding.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallanex.brigadefounding.R;

public class FragmentMain_ViewBinding implements Unbinder {
  private FragmentMain target;

  /**
   * Held only so unbind can remove the click listener set on this view.
   */
  private View mainHistoryView;
  private View mainCumulativeView;

  public FragmentMain_ViewBinding(final FragmentMain target, View source) {
    this.target = target;

    View view;
    target.mainNoticeRec = Utils.findRequiredViewAsType(source, R.id.main_notice_rec, "field 'mainNoticeRec'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.main_history, "field 'mainHistory' and method 'onViewClicked'");
    target.mainHistory = Utils.castView(view, R.id.main_history, "field 'mainHistory'", LinearLayout.class);
    mainHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_cumulative, "field 'mainCumulative' and method 'onViewClicked'");
    target.mainCumulative = Utils.castView(view, R.id.main_cumulative, "field 'mainCumulative'", LinearLayout.class);
    mainCumulativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentMain target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainNoticeRec = null;
    target.mainHistory = null;
    target.mainCumulative = null;

    mainHistoryView.setOnClickListener(null);
    mainHistoryView = null;
    mainCumulativeView.setOnClickListener(null);
    mainCumulativeView = null;
  }
}
