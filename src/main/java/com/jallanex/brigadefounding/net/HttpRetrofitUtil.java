/*
 * Keeps one process-wide ApiUrl service and builds it again whenever the saved server address
 * differs from the one it was built with; Model asks for it on every request. isnetwork separately
 * reports whether the active network is connected.
 */
package com.jallanex.brigadefounding.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.blankj.utilcode.util.SPUtils;
import com.jallanex.brigadefounding.util.ApiUrl;
import com.jallanex.brigadefounding.util.BaseApi;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Holds the Retrofit service of ApiUrl. The server is BaseApi.BASE_URL unless the "baseUrl"
 * setting names another address; the service is built again when that setting changes.
 */
public class HttpRetrofitUtil {
    private static final HttpRetrofitUtil INSTANCE = new HttpRetrofitUtil();
    /**
     * Address the current apiUrl was built for, compared with the saved setting on each getApiUrl.
     */
    private String baseUrl;
    private ApiUrl apiUrl;

    public static HttpRetrofitUtil get() {
        return INSTANCE;
    }

    public boolean isnetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service or no default network both give false.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * synchronized because Model calls it from io threads; it keeps two threads from both building
     * a service and keeps baseUrl and apiUrl matching each other.
     */
    public synchronized ApiUrl getApiUrl() {
        // Read on each call; saving another address under baseUrl makes the next call build a new
        // service, and an unchanged address returns the cached one.
        String url = SPUtils.getInstance().getString("baseUrl", BaseApi.BASE_URL);
        if (apiUrl == null || !url.equals(baseUrl)) {
            baseUrl = url;
            // Retrofit rejects a base URL whose path doesn't end in a slash with
            // IllegalArgumentException, so a bad saved address fails here; each rebuild also makes
            // a fresh OkHttpClient that shares nothing with the old service.
            apiUrl = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(new OkHttpClient())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiUrl.class);
        }
        return apiUrl;
    }
}
