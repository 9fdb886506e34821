/*
 * Fills MainActivity's five view fields by looking each id up under a root view and checking its
 * type. unbind nulls those fields again and may be called only once.
 */
package com.jallanex.brigadefounding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallanex.brigadefounding.util.CustomViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // Without an explicit root, lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Butterknife's findRequiredViewAsType throws when the id is absent or the view has another
    // type. The quoted field name appears in that error.
    target.customVP = Utils.findRequiredViewAsType(source, R.id.customVP, "field 'customVP'", CustomViewPager.class);
    target.radioMain = Utils.findRequiredViewAsType(source, R.id.radio_main, "field 'radioMain'", RadioButton.class);
    target.radioMy = Utils.findRequiredViewAsType(source, R.id.radio_my, "field 'radioMy'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.rlLinearLayout = Utils.findRequiredViewAsType(source, R.id.rlLinearLayout, "field 'rlLinearLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // target is cleared on the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customVP = null;
    target.radioMain = null;
    target.radioMy = null;
    target.radioGroup = null;
    target.rlLinearLayout = null;
  }
}
