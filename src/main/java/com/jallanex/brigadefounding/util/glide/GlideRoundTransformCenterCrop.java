/*
 * A Glide transformation that center-crops to the requested size and then rounds the corners of
 * the cropped bitmap. The radius is converted from dp to pixels once, in the constructor. The
 * pixel radius is the only value used in equals, hashCode and the disk cache key, so instances
 * with equal pixel radii share cached results.
 */
package com.jallanex.brigadefounding.util.glide;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Center-crops the image, then rounds its corners by a radius given in dp (4 by default).
 */
public class GlideRoundTransformCenterCrop extends CenterCrop {
    private static final byte[] ID_BYTES = GlideRoundTransformCenterCrop.class.getName().getBytes(CHARSET);
    private final int radius;

    public GlideRoundTransformCenterCrop(Context context) {
        this(context, 4);
    }

    public GlideRoundTransformCenterCrop(Context context, int dp) {
        // Example: 4 dp at density 2.75 gives 11 px, and at density 1.5 gives 6 px.
        this.radius = Math.round(context.getResources().getDisplayMetrics().density * dp);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, super.transform(pool, toTransform, outWidth, outHeight), radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransformCenterCrop && ((GlideRoundTransformCenterCrop) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return GlideRoundTransformCenterCrop.class.getName().hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The radius follows the class name as 4 big-endian bytes, so a different radius gives a
        // different cache key.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
