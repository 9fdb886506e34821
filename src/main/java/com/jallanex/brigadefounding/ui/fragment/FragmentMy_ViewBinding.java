/*
 * Connects FragmentMy to its inflated layout. The constructor looks up each required view in the
 * source view, stores it in the fragment's fields and attaches click listeners that call the
 * fragment's onViewClicked. Every view that gets a listener is also kept in a field here, so
 * unbind can remove that listener later. unbind clears the fragment's view fields and these
 * listeners. It may run only once per binding, and afterwards the fragment's views are null.
 */
package com.jallanex.brigadefounding.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallanex.brigadefounding.R;

public class FragmentMy_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the binding as already cleared.
   */
  private FragmentMy target;

  /**
   * These views hold listeners and are kept only so unbind can detach them. my_diagram and
   * my_score have no fragment field and are reachable only through these fields.
   */
  private View myHeadView;
  private View myJobView;
  private View myHotelView;
  private View myFeedbackView;
  private View mySettingView;
  private View myDiagramView;
  private View myScoreView;

  public FragmentMy_ViewBinding(final FragmentMy target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw an exception naming the field when an id
    // is missing or has the wrong type, so the layout must contain every id listed here.
    target.llLocal = Utils.findRequiredViewAsType(source, R.id.ll_local, "field 'llLocal'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.my_head, "field 'myHead' and method 'onViewClicked'");
    target.myHead = Utils.castView(view, R.id.my_head, "field 'myHead'", ImageView.class);
    myHeadView = view;
    // DebouncingOnClickListener drops clicks that come right after one it has already accepted, so
    // a fast double tap starts one activity. It forwards accepted clicks to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_job, "field 'myJob' and method 'onViewClicked'");
    target.myJob = Utils.castView(view, R.id.my_job, "field 'myJob'", TextView.class);
    myJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_hotel, "field 'myHotel' and method 'onViewClicked'");
    target.myHotel = Utils.castView(view, R.id.my_hotel, "field 'myHotel'", TextView.class);
    myHotelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_feedback, "field 'myFeedback' and method 'onViewClicked'");
    target.myFeedback = Utils.castView(view, R.id.my_feedback, "field 'myFeedback'", LinearLayout.class);
    myFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_setting, "field 'mySetting' and method 'onViewClicked'");
    target.mySetting = Utils.castView(view, R.id.my_setting, "field 'mySetting'", LinearLayout.class);
    mySettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.myName = Utils.findRequiredViewAsType(source, R.id.my_name, "field 'myName'", TextView.class);
    target.myMonthPerformance = Utils.findRequiredViewAsType(source, R.id.my_month_performance, "field 'myMonthPerformance'", TextView.class);
    target.lineThree = Utils.findRequiredViewAsType(source, R.id.line_three, "field 'lineThree'", LinearLayout.class);
    target.lineFour = Utils.findRequiredViewAsType(source, R.id.line_four, "field 'lineFour'", LinearLayout.class);
    target.lineFive = Utils.findRequiredViewAsType(source, R.id.line_five, "field 'lineFive'", LinearLayout.class);
    // Only a listener is bound here; the fragment keeps no field for my_diagram or my_score.
    view = Utils.findRequiredView(source, R.id.my_diagram, "method 'onViewClicked'");
    myDiagramView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_score, "method 'onViewClicked'");
    myScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentMy target = this.target;
    // A second unbind throws rather than passing silently, because the fields it would clear are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent before anything else is released.
    this.target = null;

    target.llLocal = null;
    target.myHead = null;
    target.myJob = null;
    target.myHotel = null;
    target.myFeedback = null;
    target.mySetting = null;
    target.myName = null;
    target.myMonthPerformance = null;
    target.lineThree = null;
    target.lineFour = null;
    target.lineFive = null;

    // Removing each listener drops its reference to the fragment, so these views no longer call
    // into a fragment whose fields are null.
    myHeadView.setOnClickListener(null);
    myHeadView = null;
    myJobView.setOnClickListener(null);
    myJobView = null;
    myHotelView.setOnClickListener(null);
    myHotelView = null;
    myFeedbackView.setOnClickListener(null);
    myFeedbackView = null;
    mySettingView.setOnClickListener(null);
    mySettingView = null;
    myDiagramView.setOnClickListener(null);
    myDiagramView = null;
    myScoreView.setOnClickListener(null);
    myScoreView = null;
  }
}
