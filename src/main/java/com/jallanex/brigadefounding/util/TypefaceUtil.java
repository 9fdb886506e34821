/*
 * Applies a font from the app's assets to a view and, recursively, to every TextView below it,
 * keeping each TextView's bold or italic style.
 */
package com.jallanex.brigadefounding.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class TypefaceUtil {
    public static void replaceFont(View v, String assetsFontFileName) {

        if (v == null || TextUtils.isEmpty(assetsFontFileName)) {
            return;
        }


        // Buttons and EditTexts are TextView subclasses, so they change too; a TextView without a
        // typeface gets NORMAL.
        if (v instanceof TextView) {

            TextView textView = (TextView) v;
            int style = Typeface.NORMAL;
            if (textView.getTypeface() != null) {
                style = textView.getTypeface().getStyle();
            }
            // A new Typeface is loaded from the assets for each TextView found.
            textView.setTypeface(createTypeface(v.getContext(), assetsFontFileName), style);

        } else if (v instanceof ViewGroup) {

            ViewGroup vg = (ViewGroup) v;
            for (int i = 0; i < vg.getChildCount(); i++) {
                View child = vg.getChildAt(i);
                replaceFont(child, assetsFontFileName);
            }
        }
    }

    public static void replaceFont(Activity activity, String assetsFontFileName) {
        replaceFont(getRootView(activity), assetsFontFileName);
    }

    public static Typeface createTypeface(Context context, String assetsFontFileName) {
        return Typeface.createFromAsset(context.getAssets(), assetsFontFileName);
    }

    public static View getRootView(Activity activity) {
        // The first child of the content frame is the view given to setContentView; if none has
        // been set this is null, and replaceFont then just returns.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }
}
