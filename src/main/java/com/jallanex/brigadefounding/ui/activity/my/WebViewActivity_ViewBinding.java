/*
 * Binds WebViewActivity's web view, back icon and title text to their layout views, and sends taps
 * on the back icon to onViewClicked through a debouncing listener. Every lookup is required, so a
 * view missing from the layout fails when binding happens. unbind clears the three fields and the
 * one listener, and throws if called a second time.
 */
package com.jallanex.brigadefounding.ui.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallanex.brigadefounding.R;
import com.tencent.smtt.sdk.WebView;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  /**
   * Held only so unbind can remove the back icon's click listener.
   */
  private View view7f0900ae;

  public WebViewActivity_ViewBinding(WebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageView.class);
    view7f0900ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument here, because the back icon is the only view with a
        // click binding.
        target.onViewClicked();
      }
    });
    target.webViewTv = Utils.findRequiredViewAsType(source, R.id.webView_tv, "field 'webViewTv'", TextView.class);
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.finish = null;
    target.webViewTv = null;

    // Removing the listener relies on the view kept at bind time, since the target's finish field
    // was already cleared above.
    view7f0900ae.setOnClickListener(null);
    view7f0900ae = null;
  }
}
