/*
 * Shows a web page whose address comes from the launching intent's "url" extra, using the Tencent
 * SDK WebView. initDate applies the status bar, configures the view (JavaScript, DOM storage, app
 * cache) and starts the load. The back icon closes the screen, and getOnDestroy tears the view
 * down. A presenter is created, but its success and failure callbacks do nothing here.
 */
package com.jallanex.brigadefounding.ui.activity.my;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jallanex.brigadefounding.R;
import com.jallanex.brigadefounding.base.BaseContrat;
import com.jallanex.brigadefounding.base.BaseMvpActivity;
import com.jallanex.brigadefounding.mvp.presenter.IContrat;
import com.jallanex.brigadefounding.mvp.presenter.Presenter;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class WebViewActivity extends BaseMvpActivity<IContrat.IModel, IContrat.IPresenter> implements IContrat.IView {

    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.finish)
    ImageView finish;
    @BindView(R.id.webView_tv)
    TextView webViewTv;

    @Override
    protected int initLayout() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initLogic() {

    }

    @Override
    protected void initDate() {
        statusBarImmersionBar();

        String url = getIntent().getStringExtra("url");
        // A plain WebViewClient keeps link navigation inside this view instead of handing it to an
        // outside browser.
        webview.setWebViewClient(new WebViewClient());
        WebSettings webSettings = webview.getSettings();
        webview.setWebChromeClient(new WebChromeClient());
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheEnabled(true);
        // Wide viewport and overview mode are both off, so pages are laid out at the device width
        // rather than zoomed out to fit a desktop-width layout.
        webSettings.setUseWideViewPort(false);
        webSettings.setLoadWithOverviewMode(false);
        webview.loadUrl(url);
    }

    @Override
    protected void getEventinfo(Object object) {
    }

    @Override
    public BaseContrat.BasePresenter getPresenter() {
        return new Presenter();
    }

    @Override
    public void successful(Object object) {

    }

    @Override
    public void failure(String err) {

    }

    /**
     * Fully tears down the WebView to avoid leaking it.
     */
    @Override
    protected void getOnDestroy() {
        // The field is set to null after destroy, so the null check lets a repeated teardown pass
        // without touching a destroyed view. History, cache and child views are cleared first
        // because the view must not be used after destroy.
        if (webview != null) {
            webview.clearHistory();
            webview.clearCache(true);
            webview.removeAllViews();
            webview.destroy();
            webview = null;
        }
    }

    @OnClick(R.id.finish)
    public void onViewClicked() {
        finish();
    }
}
