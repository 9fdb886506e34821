/*
 * Binds HistoryActivity's list, back icon, time row and time label from its layout. The back icon
 * and the time row forward clicks, with the clicked view, to onViewClicked, which switches on the
 * id. unbind clears the four fields and both listeners and throws if it is called twice.
 */
package com.jallanex.brigadefounding.ui.activity.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallanex.brigadefounding.R;

public class HistoryActivity_ViewBinding implements Unbinder {
  private HistoryActivity target;

  private View finishClickView;

  /**
   * Kept so unbind can detach the time row's listener.
   */
  private View selectTimeClickView;

  public HistoryActivity_ViewBinding(HistoryActivity target) {
    // The decor view is the search root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public HistoryActivity_ViewBinding(final HistoryActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, and names the field in
    // the message.
    target.historyRec = Utils.findRequiredViewAsType(source, R.id.history_rec, "field 'historyRec'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageView.class);
    finishClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_time, "field 'selectTime' and method 'onViewClicked'");
    target.selectTime = Utils.castView(view, R.id.select_time, "field 'selectTime'", LinearLayout.class);
    selectTimeClickView = view;
    // The debounce drops a tap that arrives before it has re-enabled itself after the previous
    // one, so a quick double tap does not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The label has no listener; HistoryActivity writes the dialog's choice into it.
    target.selectTextTime = Utils.findRequiredViewAsType(source, R.id.select_text_time, "field 'selectTextTime'", TextView.class);
  }

  @Override
  public void unbind() {
    HistoryActivity target = this.target;
    // this.target is set to null next, so this check fails on any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.historyRec = null;
    target.finish = null;
    target.selectTime = null;
    target.selectTextTime = null;

    finishClickView.setOnClickListener(null);
    finishClickView = null;
    // Clearing the listener drops the anonymous class's hold on the activity.
    selectTimeClickView.setOnClickListener(null);
    selectTimeClickView = null;
  }
}
