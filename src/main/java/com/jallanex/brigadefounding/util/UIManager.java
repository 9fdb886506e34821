/*
 * Starts activities with explicit Intents: each overload creates the Intent, adds
 * FLAG_ACTIVITY_NEW_TASK through doTask when asked, adds a non-null Bundle as extras, and calls
 * startActivity or, for the Activity overloads, startActivityForResult. Overloads without the
 * boolean pass false.
 */
package com.jallanex.brigadefounding.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class UIManager {
    /**
     * 跳转Activity并设置Flag
     */
    public static void turnToAct(Context context , Class<?> cls) {
        turnToAct(context, cls,false);
    }
    /**
     * 跳转Activity并设置Flag
     */
    public static void turnToAct(Context context , Class<?> cls,boolean isNotStack) {
        Intent intent = new Intent(context, cls);
        doTask(intent, isNotStack);
        // A non-Activity context needs isNotStack true, because Android requires
        // FLAG_ACTIVITY_NEW_TASK for starts made from outside an activity.
        context.startActivity(intent);
    }
    /**
     * 跳转Activity并设置Flag
     */
    public static void turnToAct(Context context , Class<?> cls,Bundle bundle) {
        turnToAct(context, cls,bundle,false);
    }

    /**
     * 跳转Activity并设置Flag
     */
    public static void turnToAct(Context context , Class<?> cls, Bundle bundle,boolean isNotStack) {
        Intent intent = new Intent(context, cls);
        doTask(intent, isNotStack);
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }
    /**
     * 跳转Activity并设置Flag 带请求码的
     */
    public static void turnToActForresult(Activity context , Class<?> cls, int requestCode, Bundle bundle) {
        turnToActForresult(context, cls, requestCode,bundle,false);
    }
    /**
     * 跳转Activity并设置Flag 带请求码的
     */
    public static void turnToActForresult(Activity context , Class<?> cls, int requestCode, Bundle bundle,boolean isNotStack) {
        Intent intent = new Intent(context, cls);
        doTask(intent, isNotStack);
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        context.startActivityForResult(intent,requestCode);
    }

    private static  void doTask(Intent intent, boolean isNotIntentStack){
        if (isNotIntentStack) {
            // setFlags replaces all flags; the Intent is new here, so nothing set earlier is lost.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
    }
}
