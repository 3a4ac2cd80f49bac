/*
 * Turns doubles into display strings with DecimalFormat patterns and half-up rounding. Every
 * public method ends in one of three patterns: up to two decimals (formatAmount, formatNumber),
 * exactly one, or exactly two (formatMoney, formatPrice, formatTotal).
 */
package anda.travel.utils;

import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 金额、数值的格式化（四舍五入）
 */
public class MoneyFormatter {

    private MoneyFormatter() {
    }

    private static String format(String pattern, double value) {
        // A fresh formatter is built on each call, so no instance is shared between threads; the
        // digits and separator follow the default locale's symbols.
        DecimalFormat format = new DecimalFormat(pattern);
        // Half-up rounds an exact half away from zero: 0.125 with "0.##" gives "0.13", where
        // half-even would give "0.12".
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value);
    }

    /**
     * 最多两位小数，去掉末尾的 0：12.50 → "12.5"，3.00 → "3"
     */
    public static String format(double value) {
        return format("0.##", value);
    }

    /**
     * 一位小数：2.35 → "2.4"（距离等）
     */
    public static String formatDecimal(double value) {
        return format("0.0", value);
    }

    /**
     * 整数金额去掉小数：2000.00 → "2000"，12.5 → "12.5"
     */
    public static String formatAmount(double value) {
        return format(value);
    }

    /**
     * 两位小数：0.5 → "0.50"
     */
    public static String formatCents(double value) {
        // Trailing zeros are kept and a leading zero is forced: 0.125 gives "0.13", and 3 gives
        // "3.00".
        return format("0.00", value);
    }

    public static String formatMoney(double value) {
        return formatCents(value);
    }

    public static String formatPrice(double value) {
        return formatCents(value);
    }

    public static String formatTotal(double value) {
        return formatCents(value);
    }

    public static String formatNumber(double value) {
        return format(value);
    }
}
