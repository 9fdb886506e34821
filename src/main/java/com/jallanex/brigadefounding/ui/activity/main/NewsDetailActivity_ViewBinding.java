/*
 * Binds NewsDetailActivity's annotated fields to views in its layout and routes taps on the finish
 * icon to onViewClicked. The constructor finds each view by id, and unbind later clears those
 * fields and the click listener.
 */
package com.jallanex.brigadefounding.ui.activity.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallanex.brigadefounding.R;

public class NewsDetailActivity_ViewBinding implements Unbinder {
  private NewsDetailActivity target;

  /**
   * Keeps the finish view so that unbind can remove its listener after the target's fields are
   * nulled.
   */
  private View view7f0900ae;

  @UiThread
  public NewsDetailActivity_ViewBinding(NewsDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsDetailActivity_ViewBinding(final NewsDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string is the message the failure reports if the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageView.class);
    view7f0900ae = view;
    // A DebouncingOnClickListener ignores a click that comes right after another one, so a double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.newsDetailTitle = Utils.findRequiredViewAsType(source, R.id.news_detail_title, "field 'newsDetailTitle'", TextView.class);
    target.newsDetailName = Utils.findRequiredViewAsType(source, R.id.news_detail_name, "field 'newsDetailName'", TextView.class);
    target.newsDetailTime = Utils.findRequiredViewAsType(source, R.id.news_detail_time, "field 'newsDetailTime'", TextView.class);
    target.mLlWebContentHome = Utils.findRequiredViewAsType(source, R.id.mLlWebContentHome, "field 'mLlWebContentHome'", LinearLayout.class);
    target.newsDetailBackground = Utils.findRequiredViewAsType(source, R.id.news_detail_background, "field 'newsDetailBackground'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailActivity target = this.target;
    // Calling unbind a second time throws here, because target is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finish = null;
    target.newsDetailTitle = null;
    target.newsDetailName = null;
    target.newsDetailTime = null;
    target.mLlWebContentHome = null;
    target.newsDetailBackground = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    view7f0900ae.setOnClickListener(null);
    view7f0900ae = null;
  }
}
