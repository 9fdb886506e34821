package com.jallanex.brigadefounding.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.jallanex.brigadefounding.ui.activity.LoginActivity;

/**
 * Clears the whole activity stack and stored token, then opens the login screen.
 */
public class LoginOutBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        ActivityCollector.finishAll();
        SPUtils.getInstance().put("token","");
        // Started from a receiver context; may need FLAG_ACTIVITY_NEW_TASK depending on the
        // context passed.
        context.startActivity(new Intent(context, LoginActivity.class));
    }
}
