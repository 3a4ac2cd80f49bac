/*
 * Replaces a null String with "" and a null Integer with 0, so callers can use the values without
 * null checks.
 */
package anda.travel.utils;

/**
 * 空值处理
 */
public class ValueUtils {

    private ValueUtils() {
    }

    /**
     * null 转为空字符串
     */
    public static String safe(String value) {
        return value == null ? "" : value;
    }

    /**
     * null 转为 0
     */
    public static int safe(Integer value) {
        return value == null ? 0 : value;
    }
}
