/*
 * Connects RatingActivity's fields to the views in its layout and routes the back and submit
 * clicks to onViewClicked; unbind undoes all of it. Every lookup is required, so a missing id
 * fails at bind time.
 */
package com.jallanex.brigadefounding.ui.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallanex.brigadefounding.R;

/**
 * Binds RatingActivity's views and routes finish and submit clicks to onViewClicked.
 */
public class RatingActivity_ViewBinding implements Unbinder {
  private RatingActivity target;

  private View finishClickView;

  private View submitClickView;

  /**
   * With no source view given, views are looked up under the window's decor view.
   */
  public RatingActivity_ViewBinding(RatingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RatingActivity_ViewBinding(final RatingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageView.class);
    finishClickView = view;
    // The debouncing listener filters out repeated taps that arrive together, so fast double taps
    // on submit are filtered.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The list is only looked up and type-checked; it has no click handler.
    target.ratingRec = Utils.findRequiredViewAsType(source, R.id.rating_rec, "field 'ratingRec'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rating_submit, "field 'ratingSubmit' and method 'onViewClicked'");
    target.ratingSubmit = Utils.castView(view, R.id.rating_submit, "field 'ratingSubmit'", TextView.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    RatingActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finish = null;
    target.ratingRec = null;
    target.ratingSubmit = null;

    // Listeners are removed so the views no longer keep a reference to the activity.
    finishClickView.setOnClickListener(null);
    finishClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
