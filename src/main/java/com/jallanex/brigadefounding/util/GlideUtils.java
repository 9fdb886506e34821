/*
 * Thin Glide wrappers reached through one shared instance, which the holder class creates lazily
 * on the first getInstance. Each loader returns early on a null context, and the url-based ones
 * also return when StringUtils.isNull rejects the url, so no request is made in those cases.
 * Otherwise the url is loaded into the ImageView with some combination of no animation, a rounded
 * center-crop or circle transform, and a placeholder.
 */
package com.jallanex.brigadefounding.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jallanex.brigadefounding.R;
import com.jallanex.brigadefounding.util.glide.GlideCircleTransform;
import com.jallanex.brigadefounding.util.glide.GlideRoundTransformCenterCrop;

public class GlideUtils {
    /**
     * The JVM initializes this nested class only when getInstance first touches it, which creates
     * INSTANCE lazily and only once.
     */
    private static class GlideLoadUtilsHolder {
        private static final GlideUtils INSTANCE = new GlideUtils();
    }
    public static GlideUtils getInstance() {
        return GlideLoadUtilsHolder.INSTANCE;
    }


    /**
     * 不使用动画加载图片
     * @param context
     * @param url
     * @param imageView
     */
    public void loadNoneImage(final Context context, final String url, final ImageView imageView) {
        if (context == null || StringUtils.isNull(url)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .dontAnimate()
                .into(imageView);
    }


    /**
     * 默认模式加载图片
     * @param context
     * @param url
     * @param imageView
     */
    public void loadCacheImage(final Context context, final String url, final ImageView imageView) {
        if (context == null || StringUtils.isNull(url)) {
            return;
        }
        // Builds the same request as loadCachePlaceImage, with Glide's default animation and
        // caching.
        Glide.with(context)
                .load(url)
                .into(imageView);
    }
    /**
     * 布局展示的时候使用 默认模式加载图片
     * @param context
     * @param url
     * @param imageView
     */
    public void loadCachePlaceImage(final Context context, final String url, final ImageView imageView) {
        if (context == null || StringUtils.isNull(url)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .into(imageView);
    }


    /**
     * 加载指定圆角半径的图片
     * @param context
     * @param url
     * @param imageView
     */
    public void loadCommonRoundImage(final Context context, final String url, final ImageView imageView,int round) {
        if (context == null || StringUtils.isNull(url)) {
            return;
        }
        // Builds the same request as the int overload of loadRoundImage; round is passed to
        // GlideRoundTransformCenterCrop.
        Glide.with(context)
                .load(url)
                .transform(new GlideRoundTransformCenterCrop(context,round))
                .dontAnimate()
                .into(imageView);
    }
    /**
     * 加载指定圆角半径的图片
     * @param context
     * @param url
     * @param imageView
     */
    public void loadRoundImage(final Context context, final String url, final ImageView imageView,int round) {
        if (context == null || StringUtils.isNull(url)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .transform(new GlideRoundTransformCenterCrop(context,round))
                .dontAnimate()
                .into(imageView);
    }

    /**
     * 加载圆角图片和中间裁剪
     * @param context
     * @param obj
     * @param imageView
     */
    public void loadRoundImage(final Context context, final Object obj, final ImageView imageView) {
        // Only the context is checked, so obj can be any model that Glide's load accepts, and the
        // transform is built with its one-argument constructor.
        if (context == null) {
            return;
        }
        Glide.with(context)
                .load(obj)
                .dontAnimate()
                .transform(new GlideRoundTransformCenterCrop(context))
                .into(imageView);
    }


    /**
     * 加载圆形裁剪图
     * @param context
     * @param url
     * @param imageView
     */
    public void loadCircleImage(final Context context, final String url, final ImageView imageView) {
        if (context == null || StringUtils.isNull(url)) {
            return;
        }
        // The placeholder shows while the request runs, until the circle-cropped result arrives.
        Glide.with(context)
                .load(url)
                .placeholder(R.mipmap.round_logo)
                .transform(new GlideCircleTransform())
                .into(imageView);
    }
}
