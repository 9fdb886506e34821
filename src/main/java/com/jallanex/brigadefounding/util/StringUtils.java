package com.jallanex.brigadefounding.util;

public class StringUtils {

    /**
     * True for null, empty or blank text.
     */
    public static boolean isNull(String str) {
        // Whitespace-only text counts as null too, so isNull("  ") is true.
        return str == null || str.trim().length() == 0;
    }

    public static boolean isNotNull(String str) {
        return !isNull(str);
    }

    /**
     * Null becomes "", so the result can be shown as is.
     */
    public static String judgeString(String str) {
        // Blank but non-null text is returned unchanged.
        return str == null ? "" : str;
    }
}
