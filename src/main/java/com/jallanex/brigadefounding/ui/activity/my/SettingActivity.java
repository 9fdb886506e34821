/*
 * Handles three taps: back closes the screen, the password item starts UpdatePwdActivity through
 * UIManager, and logout sends a broadcast to LoginOutBroadcastReceiver and does nothing else
 * itself.
 */
package com.jallanex.brigadefounding.ui.activity.my;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jallanex.brigadefounding.R;
import com.jallanex.brigadefounding.base.BaseActivity;
import com.jallanex.brigadefounding.util.LoginOutBroadcastReceiver;
import com.jallanex.brigadefounding.util.UIManager;

/**
 * Settings: opens the password change, and logs out through LoginOutBroadcastReceiver.
 */
public class SettingActivity extends BaseActivity {

    @BindView(R.id.finish)
    ImageView finish;
    @BindView(R.id.setting_update_pwd)
    TextView settingUpdatePwd;
    @BindView(R.id.setting_logout)
    TextView settingLogout;

    @Override
    protected int initLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void getEventinfo(Object objects) {

    }

    @Override
    protected void init() {
        // The status bar setup is the only start-up work; initDate and initLogic have nothing to
        // do.
        statusBarImmersionBar();
    }

    @Override
    protected void initDate() {

    }

    @Override
    protected void initLogic() {

    }

    @Override
    protected void getOnDestroy() {

    }

    @OnClick({R.id.finish, R.id.setting_update_pwd, R.id.setting_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.finish:
                finish();
                break;
            case R.id.setting_update_pwd:
                UIManager.turnToAct(this, UpdatePwdActivity.class);
                break;
            case R.id.setting_logout:
                // The explicit intent names the receiver class, so the broadcast goes to that
                // receiver with no intent filter; this activity does not finish here.
                sendBroadcast(new Intent(this, LoginOutBroadcastReceiver.class));
                break;
        }
    }
}
