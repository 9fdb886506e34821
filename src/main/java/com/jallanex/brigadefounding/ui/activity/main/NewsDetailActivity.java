/*
 * Shows one news article fetched by id. initDate reads the "id" intent extra and the stored token,
 * then asks the presenter for a NewsDetailBean. The answer comes back through successful, which
 * fills the title, author and time texts and loads the cover image as the header background.
 * initWebDetail then builds an AgentWeb WebView inside mLlWebContentHome to render the article's
 * HTML body. The WebView is kept in mWebView so that onDestroy can tear it down, and the finish
 * icon closes the screen.
 */
package com.jallanex.brigadefounding.ui.activity.main;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.net.http.SslError;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.just.agentweb.AgentWeb;
import com.jallanex.brigadefounding.R;
import com.jallanex.brigadefounding.base.BaseContrat;
import com.jallanex.brigadefounding.base.BaseMvpActivity;
import com.jallanex.brigadefounding.bean.NewsDetailBean;
import com.jallanex.brigadefounding.mvp.presenter.IContrat;
import com.jallanex.brigadefounding.mvp.presenter.Presenter;
import com.jallanex.brigadefounding.util.StringUtils;

public class NewsDetailActivity extends BaseMvpActivity<IContrat.IModel, IContrat.IPresenter> implements IContrat.IView {


    @BindView(R.id.finish)
    ImageView finish;
    @BindView(R.id.news_detail_title)
    TextView newsDetailTitle;
    @BindView(R.id.news_detail_name)
    TextView newsDetailName;
    @BindView(R.id.news_detail_time)
    TextView newsDetailTime;
    /**
     * Replaced on each initWebDetail call and null until the first successful response. destroy
     * accepts null, so closing the screen early is fine.
     */
    private WebView mWebView;

    private String htmlHeader = "<!DOCTYPE html PUBLIC \\\"-//W3C//DTD HTML 4.01 Transitional//EN\\\" \\\"http://www.w3.org/TR/html4/loose.dtd\\\"><html><head></head><body>" +
            "<style>" + "*,body,html,div,p,img{" + "border:0;" + "margin:0;" + "padding:0;" + "} " + "</style>";
    private String htmlEnd = "</body></html>";

    @BindView(R.id.mLlWebContentHome)
    LinearLayout mLlWebContentHome;
    @BindView(R.id.news_detail_background)
    LinearLayout newsDetailBackground;

    @Override
    protected void initLogic() {
    }

    @Override
    protected void initDate() {
        statusBarImmersionBar();
        // No check is made here, so a missing extra reaches the presenter as null.
        String id = getIntent().getStringExtra("id");
        String token = SPUtils.getInstance().getString("token");
        // NewsDetailBean.class matches the type that successful checks for, so a response of any
        // other type is ignored there.
        presenter.getSelectoneById(token, id, NewsDetailBean.class);
    }



    @Override
    public BaseContrat.BasePresenter getPresenter() {
        return new Presenter();
    }

    @Override
    protected void getEventinfo(Object o) {

    }

    @Override
    protected void getOnDestroy() {

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_news_detail;
    }

    @Override
    public void successful(Object o) {
        // The instanceof test is already false for null, so both checks reject the same null case.
        if (o != null && o instanceof NewsDetailBean) {
            NewsDetailBean.DataBean data = ((NewsDetailBean) o).getData();
            // Concatenating with "" turns each value into a String, so a null field is shown as
            // the text null.
            newsDetailTitle.setText("" + data.getTitle());
            // The body is rendered before the time and author are set. All of these run on the
            // same callback, so the order is not visible to the user.
            initWebDetail(data.getContent());
            newsDetailTime.setText("" + data.getCreateTime());
            newsDetailName.setText("" + data.getCreateUser());
            // A SimpleTarget receives the decoded Drawable instead of an ImageView, so the image
            // can become a layout background. If the load fails, nothing is set.
            Glide.with(this).load(data.getCover()).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    newsDetailBackground.setBackground(resource);
                }
            });
        }
    }

    @Override
    public void failure(String error) {

    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    private void initWebDetail(String content) {//显示webview

        // Clears the WebView from an earlier call, so a repeated successful response does not
        // stack a second page in the container.
        if (mLlWebContentHome != null) mLlWebContentHome.removeAllViews();
        AgentWeb.PreAgentWeb mPreAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mLlWebContentHome, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .closeIndicator()
                .createAgentWeb()
                .ready();
        // The empty URL only starts AgentWeb. The real page comes from loadDataWithBaseURL at the
        // end of this method.
        mWebView = mPreAgentWeb.go("").getWebCreator().getWebView();
        // A wide viewport combined with overview mode scales the page to the screen width.
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
        CookieManager cookieManager = CookieManager.getInstance();

        cookieManager.setCookie("", "android");
        cookieManager.setAcceptCookie(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The setter only exists from Lollipop.
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // LAYER_TYPE_NONE draws the WebView without an offscreen layer.
        mWebView.setLayerType(View.LAYER_TYPE_NONE, null);
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {

            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // cancel() stops the load of any resource whose certificate check fails instead of
                // proceeding with it.
                handler.cancel();
            }
        });

        // The content is an HTML fragment; empty content loads an empty page. It is loaded as is,
        // so a "#" in it does not end the page.
        mWebView.loadDataWithBaseURL(null, StringUtils.isNotNull(content) ? getHtmlData(content) : "", "text/html;charset=utf-8", "utf-8", null);

    }

    /**
     * Wraps a body fragment in a full document whose viewport meta and img rule shrink images to
     * the screen width and keep their aspect ratio. For example, "<p>Hi</p>" becomes
     * "<html><head>…</head><body><p>Hi</p></body></html>".
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> "
                + "<style>img{max-width: 100%; width:auto; height:auto!important;}</style>"
                +
                "</head>";
        return "<html>" + head + "<body>" + bodyHTML + "</body></html>";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, once the activity itself has finished shutting down.
        destroy(mWebView);
    }

    /**
     * Stops loading and then detaches the view from its parent before clearing cache and history
     * and calling destroy(). The cast expects the WebView to still sit in a ViewGroup, here the
     * AgentWeb container.
     */
    public static void destroy(WebView webView) {
        if (webView != null) {
            webView.stopLoading();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.removeAllViews();
            webView.clearCache(true);
            webView.clearHistory();
            webView.destroy();
        }
    }

    @OnClick(R.id.finish)
    public void onViewClicked() {
        finish();
    }
}
