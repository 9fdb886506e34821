package com.jallanex.brigadefounding.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.jallanex.brigadefounding.R;
import com.jallanex.brigadefounding.util.ActivityCollector;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base for activities. It inflates initLayout, binds views with ButterKnife, joins
 * ActivityCollector and EventBus, then calls init, initDate and initLogic in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {
    private Unbinder bind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views must be in place before ButterKnife looks them up.
        setContentView(initLayout());
        bind = ButterKnife.bind(this);
        ActivityCollector.addActivity(this);
        // Registering works because onEvent carries @Subscribe. Registering the same instance
        // twice would throw.
        EventBus.getDefault().register(this);
        // Subclasses can rely on bound views and the registered bus from here on.
        init();
        initDate();
        initLogic();
    }

    /**
     * Every event posted on the default EventBus reaches getEventinfo on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object event) {
        getEventinfo(event);
    }

    protected abstract int initLayout(); //初始化布局

    protected abstract void getEventinfo(Object objects);

    protected abstract void init(); //初始化控件

    protected abstract void initDate(); //初始化数据

    protected abstract void initLogic();

    protected abstract void getOnDestroy();

    /**
     * This base never calls it; subclasses call it themselves.
     */
    public void statusBarImmersionBar() {
        ImmersionBar.with(this).transparentStatusBar()
                .statusBarDarkFont(false)
                .statusBarColor(R.color.color_middle)
                .navigationBarColor(R.color.color_f)
                .navigationBarEnable(true)
                .init();
    }

    /**
     * getOnDestroy runs before unbinding, so subclasses can still release their bound views.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        getOnDestroy();
        EventBus.getDefault().unregister(this);
        ActivityCollector.removeActivity(this);
        // Unbinding sets the bound fields to null, so nothing may touch them after this.
        bind.unbind();
    }
}
