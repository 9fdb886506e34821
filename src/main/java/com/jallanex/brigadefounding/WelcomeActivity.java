/*
 * Splash screen that shows its layout for 2000 ms and then routes to the main or login screen
 * through a main-thread Handler. getOnDestroy cancels any message still pending.
 */
package com.jallanex.brigadefounding;

import android.os.Handler;
import android.os.Message;

import com.blankj.utilcode.util.SPUtils;
import com.jallanex.brigadefounding.base.BaseActivity;
import com.jallanex.brigadefounding.ui.activity.LoginActivity;
import com.jallanex.brigadefounding.util.ConstantPool;
import com.jallanex.brigadefounding.util.StringUtils;
import com.jallanex.brigadefounding.util.UIManager;

public class WelcomeActivity extends BaseActivity {
    /**
     * The HANDLERHOMESHOW message routes to MainActivity when a token is saved in SPUtils,
     * otherwise to LoginActivity, then closes this screen.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == ConstantPool.HandlerCode.HANDLERHOMESHOW) {
                if (StringUtils.isNotNull(SPUtils.getInstance().getString("token"))) {
                    UIManager.turnToAct(WelcomeActivity.this, MainActivity.class);
                } else {
                    UIManager.turnToAct(WelcomeActivity.this, LoginActivity.class);
                }
                // Finishing removes the splash so Back from the next screen does not return to it.
                finish();
            }
        }
    };

    @Override
    protected int initLayout() {
        return R.layout.welcome_act;
    }

    @Override
    protected void getEventinfo(Object objects) {

    }

    @Override
    protected void init() {
        statusBarImmersionBar();
        // The routing decision is made when the message fires, not now, so a token saved during
        // the 2000 ms still counts.
        mHandler.sendEmptyMessageDelayed(ConstantPool.HandlerCode.HANDLERHOMESHOW, 2000);
    }

    @Override
    protected void getOnDestroy() {
        // Leaving the splash early drops the pending routing message.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void initDate() {

    }

    @Override
    protected void initLogic() {

    }
}
