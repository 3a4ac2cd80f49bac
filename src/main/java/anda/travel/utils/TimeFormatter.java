/*
 * Formats times with SimpleDateFormat in Locale.CHINA and formats second counts as zero-padded
 * clock strings. Most public methods are aliases onto a few core overloads.
 */
package anda.travel.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化
 */
public class TimeFormatter {

    private TimeFormatter() {
    }

    /**
     * 按 pattern 格式化毫秒时间
     */
    public static String format(long millis, String pattern) {
        return format(new Date(millis), pattern);
    }

    public static String format(Date date, String pattern) {
        // A new SimpleDateFormat is built per call, so no instance is shared across threads; the
        // default time zone applies.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * 毫秒时间，格式 yyyy-MM-dd HH:mm
     */
    public static String format(long millis) {
        // The overload is chosen by argument type: a long lands here as millis, while an int goes
        // to format(int) as seconds.
        return format(millis, "yyyy-MM-dd HH:mm");
    }

    /**
     * 倒计时秒数，格式 mm:ss
     */
    public static String format(int seconds) {
        // Minutes are not carried into hours: 125 gives "02:05", and 6000 gives "100:00".
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static String formatCountDown(int seconds) {
        return format(seconds);
    }

    /**
     * 时长（秒），格式 HH:mm:ss
     */
    public static String formatDuration(long seconds) {
        // 3725 seconds gives 3725/3600 = 1, 125/60 = 2 and 5 left over, so "01:02:05".
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    public static String formatDateTime(long millis) {
        return format(millis);
    }

    public static String formatDate(Date date, String pattern) {
        return format(date, pattern);
    }

    public static String formatTime(long millis, String pattern) {
        return format(millis, pattern);
    }
}
