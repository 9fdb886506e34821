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
        // Started from a receiver context, which is no activity, so the login opens in a new task.
        context.startActivity(new Intent(context, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
