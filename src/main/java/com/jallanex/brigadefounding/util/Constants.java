/*
 * Keeps storage subpaths, file type codes and a request code as static constants.
 */
package com.jallanex.brigadefounding.util;

public class Constants {
    /**
     * The first four paths begin with a slash, so they can be appended to a root directory; the
     * short-video name has no slash.
     */
    public static final String GIFT_FILE_DOWNLOAD_PATH = "/DownFile/file";
    public static final String GIFT_IMAGE_DOWNLOAD_PATH = "/DCIM/GiftImage";
    public static final String GIFT_VIDEO_DOWNLOAD_PATH = "/DCIM/GiftVideo";
    public static final String GIFT_VIDEO_CACHE_PATH = "/videocache";
    public static final String GIFT_SHOORT_VIDEO_PATH = "ShoortCamera";
    /**
     * The type codes are 1, 2 and 5, which do not form a continuous range.
     */
    public static final int FILE_TYPE_PPT = 1;
    public static final int FILE_TYPE_IMAGE = 2;
    public static final int FILE_TYPE_VIDEO = 5;

    public static final int REQUEST_CODE_AGREEMENT = 999;


}
