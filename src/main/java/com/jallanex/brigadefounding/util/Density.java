/*
 * Makes an activity's layouts scale to a fixed design size by overriding its display density.
 * setDensity must run first with the Application; it captures the system density and font scaling
 * once, and a configuration callback keeps the font scaling current. setDefault and setOrientation
 * then rewrite the given activity's DisplayMetrics from these shared static values, fitting the
 * design to the screen height or the screen width.
 */
package com.jallanex.brigadefounding.util;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

public class Density {

    /**
     * setDensity fills these static fields and setAppOrientation reads them; appDisplayMetrics is
     * null until setDensity has run.
     */
    private static DisplayMetrics appDisplayMetrics;
    private static float appDensity;
    private static float appScaledDensity;

    public static void setDensity(final Application application) {
        appDisplayMetrics = application.getResources().getDisplayMetrics();

        // The zero check means the capture and the callback registration happen only once, while
        // appDisplayMetrics is reassigned on every call.
        if (appDensity == 0) {
            appDensity = appDisplayMetrics.density;
            appScaledDensity = appDisplayMetrics.scaledDensity;

            application.registerComponentCallbacks(new ComponentCallbacks() {
                @Override
                public void onConfigurationChanged(Configuration newConfig) {
                    // Reading scaledDensity again after a font-size change keeps the ratio used in
                    // setAppOrientation in step with the user's text size.
                    if (newConfig != null && newConfig.fontScale > 0) {
                        appScaledDensity = application.getResources().getDisplayMetrics().scaledDensity;
                    }
                }

                @Override
                public void onLowMemory() {

                }
            });
        }
    }


    /**
     * 设置默认
     */

    public static void setDefault(Activity activity) {
        setAppOrientation(activity, "height");
    }


    /**
     * 设置方向
     *
     * @param activity
     * @param orientation
     */

    public static void setOrientation(Activity activity, String orientation) {
        setAppOrientation(activity, orientation);
    }

    /**
     * 设置屏幕
     */

    @SuppressWarnings("SuspiciousNameCombination")
    private static void setAppOrientation(Activity activity, String orientation) {

        float targetDensity;

        // Only the exact string "height" fits to height, and any other non-null value fits to
        // width; for example, 1334 height pixels give 1334 / 667 = 2.0.
        if (orientation.equals("height")) {
            targetDensity = appDisplayMetrics.heightPixels / 667f;
        } else {
            targetDensity = appDisplayMetrics.widthPixels / 360f;
        }

        // Carries the user's font scale over to the new density: with a system density of 3.0 and
        // a scaledDensity of 3.3 the ratio is 1.1, so a target of 2.0 gives 2.2.
        float targetScaledDensity = targetDensity * (appScaledDensity / appDensity);


        DisplayMetrics activityDisplayMetrics = activity.getResources().getDisplayMetrics();
        activityDisplayMetrics.density = targetDensity;
        activityDisplayMetrics.scaledDensity = targetScaledDensity;
        // The default dpi is the baseline density of 1.0, so a density of 3.0 becomes 480 dpi.
        activityDisplayMetrics.densityDpi = (int) (DisplayMetrics.DENSITY_DEFAULT * targetDensity);
    }
}
