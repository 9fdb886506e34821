/*
 * Finds finish and bitImage under the source view, stores them on the activity and makes finish
 * call onViewClicked; unbind clears both fields and the listener.
 */
package com.jallanex.brigadefounding.ui.activity.my;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallanex.brigadefounding.R;

/**
 * Binds BitImageActivity's views; only finish is clickable.
 */
public class BitImageActivity_ViewBinding implements Unbinder {
  private BitImageActivity target;

  private View finishClickView;

  public BitImageActivity_ViewBinding(BitImageActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public BitImageActivity_ViewBinding(final BitImageActivity target, View source) {
    this.target = target;

    View view;
    // The raw view is fetched first because it serves both the cast and the listener; a missing or
    // wrongly typed view throws IllegalStateException naming the field.
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageView.class);
    finishClickView = view;
    // The debouncing listener ignores further taps until the main thread has handled the first, so
    // finish runs once per quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    // bitImage has no listener, so unbind only clears its field.
    target.bitImage = Utils.findRequiredViewAsType(source, R.id.bit_image, "field 'bitImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    BitImageActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finish = null;
    target.bitImage = null;

    // Removing the listener drops the anonymous class that holds the activity.
    finishClickView.setOnClickListener(null);
    finishClickView = null;
  }
}
