/*
 * Sets up process-wide state for the Android application. A static block registers the default
 * refresh header and footer for every SmartRefreshLayout before any layout is built. onCreate
 * records static references for context access, applies X5 (TBS) settings through QbSdk, and
 * starts Bugly crash reporting and upgrade checks.
 */
package com.jallanex.brigadefounding.util;

import android.app.Application;
import android.content.Context;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.jallanex.brigadefounding.MainActivity;
import com.jallanex.brigadefounding.ui.activity.LoginActivity;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.upgrade.UpgradeStateListener;
import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;

public class App extends Application {
    static{
        // Runs once when the class loads, before onCreate. Every SmartRefreshLayout created later
        // gets a ClassicsHeader and a ClassicsFooter unless it sets its own.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                return new ClassicsHeader(context);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                // Runs for each layout that takes the default footer, so each such layout allows
                // load-more even when its content does not fill the screen.
                layout.setEnableLoadMoreWhenContentNotFull(true);

                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
    }

    /**
     * Both statics are null until onCreate runs. context holds the base context, while
     * getAppContext returns the App instance itself.
     */
    public static Context context;
    private static App sApp;
    @Override
    public void onCreate() {
        super.onCreate();
        context = getBaseContext();
        sApp = this;
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);
        initBugly();
    }
    private void initBugly(){
        // 设置 App 是否显示 Activity 提示框, 可以在非当前页面时收到提示最新版本的提示框旋转
        Beta.canShowUpgradeActs.add(MainActivity.class);
        // Bugly may show its upgrade dialog only over the listed activities, here MainActivity and
        // LoginActivity.
        Beta.canShowUpgradeActs.add(LoginActivity.class);

        // 监听升级状态的回调
        Beta.upgradeStateListener = new UpgradeStateListener() {
            // Every upgrade callback is empty, so upgrade state changes cause no extra action in
            // the app.
            @Override
            public void onUpgrading(boolean isManual) {
            }

            @Override
            public void onDownloadCompleted(boolean isManual) {
            }

            @Override
            public void onUpgradeSuccess(boolean isManual) {
            }

            @Override
            public void onUpgradeFailed(boolean isManual) {
            }

            @Override
            public void onUpgradeNoVersion(boolean isManual) {}
        };
        // Bugly 初始化
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }
    public static Context getAppContext() {
        return sApp;
    }
}
