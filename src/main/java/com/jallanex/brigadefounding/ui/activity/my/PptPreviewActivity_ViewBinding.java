/*
 * Connects PptPreviewActivity's fields to the views in its layout and routes the back click to
 * onViewClicked; unbind undoes it. Each lookup is required, so a missing id fails at bind time.
 */
package com.jallanex.brigadefounding.ui.activity.my;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallanex.brigadefounding.R;

/**
 * Binds PptPreviewActivity's views; only finish is clickable.
 */
public class PptPreviewActivity_ViewBinding implements Unbinder {
  private PptPreviewActivity target;

  private View finishClickView;

  /**
   * With no source view given, views are looked up under the window's decor view.
   */
  public PptPreviewActivity_ViewBinding(PptPreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PptPreviewActivity_ViewBinding(final PptPreviewActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageView.class);
    finishClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // onViewClicked takes no argument here, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.pptTitle = Utils.findRequiredViewAsType(source, R.id.ppt_title, "field 'pptTitle'", TextView.class);
    target.pptContainer = Utils.findRequiredViewAsType(source, R.id.ppt_container, "field 'pptContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    PptPreviewActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finish = null;
    target.pptTitle = null;
    target.pptContainer = null;

    // The listener is removed so the view no longer keeps a reference to the activity.
    finishClickView.setOnClickListener(null);
    finishClickView = null;
  }
}
