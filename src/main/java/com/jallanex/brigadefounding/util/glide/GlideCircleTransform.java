package com.jallanex.brigadefounding.util.glide;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/**
 * Crops the image to a circle.
 */
public class GlideCircleTransform extends CircleCrop {
}
