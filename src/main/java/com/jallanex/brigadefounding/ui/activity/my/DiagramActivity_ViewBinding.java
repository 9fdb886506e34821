/*
 * Connects DiagramActivity's fields to the views in its layout and routes the two clickable views
 * to onViewClicked; unbind undoes all of it. Each lookup is required, so the layout must already
 * be set when the constructor runs.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds DiagramActivity's views and routes finish and region clicks to onViewClicked.
 */
public class DiagramActivity_ViewBinding implements Unbinder {
  private DiagramActivity target;

  private View finishClickView;

  private View areaClickView;

  /**
   * With no source view given, views are looked up under the window's decor view.
   */
  public DiagramActivity_ViewBinding(DiagramActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DiagramActivity_ViewBinding(final DiagramActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout and puts the description text in the
    // message.
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before assigning it.
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageView.class);
    finishClickView = view;
    // The debouncing listener filters out repeated taps that arrive together before they reach
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.diagram_area, "field 'diagramArea' and method 'onViewClicked'");
    target.diagramArea = Utils.castView(view, R.id.diagram_area, "field 'diagramArea'", TextView.class);
    areaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.diagramRefresh = Utils.findRequiredViewAsType(source, R.id.diagram_refresh, "field 'diagramRefresh'", SmartRefreshLayout.class);
    target.diagramRec = Utils.findRequiredViewAsType(source, R.id.diagram_rec, "field 'diagramRec'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DiagramActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finish = null;
    target.diagramArea = null;
    target.diagramRefresh = null;
    target.diagramRec = null;

    // Listeners are removed so the views no longer keep a reference to the activity.
    finishClickView.setOnClickListener(null);
    finishClickView = null;
    areaClickView.setOnClickListener(null);
    areaClickView = null;
  }
}
