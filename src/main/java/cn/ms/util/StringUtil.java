/*
 * Null-aware emptiness checks and a test for Han characters.
 */
package cn.ms.util;

import java.util.regex.Pattern;

public class StringUtil {
    /**
     * Covers U+4E00 to U+9FA5 only, so Han characters outside that range count as absent.
     */
    private static final Pattern HAN_ZI = Pattern.compile("[\u4e00-\u9fa5]");

    public static boolean isEmpty(String str) {
        return str == null || str.isEmpty();
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    /**
     * 是否含有汉字
     */
    public static boolean isHasHanZi(String str) {
        // find stops at the first match anywhere in the string. str must not be null.
        return HAN_ZI.matcher(str).find();
    }
}
