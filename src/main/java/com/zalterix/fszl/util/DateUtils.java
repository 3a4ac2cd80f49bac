/*
 * Formats times for display: a millisecond timestamp by a given pattern with a Chinese locale, and
 * a second count as hours and minutes.
 */
package com.zalterix.fszl.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具
 */
public class DateUtils {

    //按pattern格式化毫秒时间
    public static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    //秒数转为“x小时y分钟”，不足一分钟按一分钟
    public static String formatDuration(long seconds) {
        // Seconds round up to whole minutes with a floor of one: 0 gives 1分钟, 61 gives 2分钟, 3600
        // gives 60 minutes, which prints as 1小时0分钟.
        long minutes = Math.max(1, (seconds + 59) / 60);
        return minutes >= 60 ? (minutes / 60) + "小时" + (minutes % 60) + "分钟" : minutes + "分钟";
    }
}
