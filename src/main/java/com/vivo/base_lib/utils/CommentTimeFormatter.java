/*
 * Formats a post timestamp as a fixed posted-at prefix followed by a relative age or a date. It is
 * used through the INSTANCE singleton, and the two date formats are shared statics using the
 * default locale.
 */
package com.vivo.base_lib.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class CommentTimeFormatter {
    public static final CommentTimeFormatter INSTANCE = new CommentTimeFormatter();

    /**
     * All durations are in milliseconds.
     */
    private static final long MINUTE = 60 * 1000;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;
    private static final long THREE_DAYS = 3 * DAY;
    private static final long HALF_YEAR = 180 * DAY;

    private static final SimpleDateFormat mmDdFormat = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
    private static final SimpleDateFormat yyyyMmDdFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    private CommentTimeFormatter() {
    }

    public final String formatPostTime(long timestamp) {
        long now = System.currentTimeMillis();
        // Taking the absolute value treats a future timestamp like a past one at the same
        // distance.
        long diff = Math.abs(now - timestamp);

        // Worked cases: 30 s gives 0 minutes, shown as 1; 90 min gives 1 hour; 50 h gives 2 days;
        // 5 days within the same year uses MM-dd HH:mm; 200 days reaching back into the previous
        // year uses yyyy-MM-dd.
        return new StringBuilder().append(
                        "发布于").append(diff < HOUR ? (diff / MINUTE == 0 ? 1 : diff / MINUTE) + "分钟前"
                : (diff < DAY ? diff / HOUR + "小时前"
                : (diff < THREE_DAYS ? diff / DAY + "天前"
                : ((isSameYear(timestamp, now) || diff < HALF_YEAR) ? mmDdFormat.format(new Date(timestamp))
                : yyyyMmDdFormat.format(new Date(timestamp))))))
                .toString();
    }

    /**
     * Compares calendar years in the default time zone.
     */
    private final boolean isSameYear(long dateMillis, long now) {
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(dateMillis);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(now);
        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR);
    }
}
