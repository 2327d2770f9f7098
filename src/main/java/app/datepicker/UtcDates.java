package app.datepicker;

import android.icu.text.DateFormat;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Dates of the calendar picker are kept in UTC, so a day is the same day on every device.
 */
public final class UtcDates {
    private static final TimeZone UTC = TimeZone.getTimeZone("UTC");

    private UtcDates() {
    }

    /** A UTC calendar set to the same instant as source, or to now when source is null. */
    public static Calendar createCalendar(Calendar source) {
        Calendar calendar = Calendar.getInstance(UTC);
        if (source != null) {
            calendar.setTimeInMillis(source.getTimeInMillis());
        }
        return calendar;
    }

    public static Calendar copy(Calendar source) {
        return createCalendar(source);
    }

    /** Today at 00:00 UTC of the local date. */
    public static Calendar getTodayCalendar() {
        Calendar local = Calendar.getInstance();
        Calendar today = createCalendar(null);
        today.clear();
        today.set(local.get(Calendar.YEAR), local.get(Calendar.MONTH), local.get(Calendar.DAY_OF_MONTH));
        return today;
    }

    /** The millis of 00:00 UTC of the day that millis falls on. */
    public static long canonicalDay(long millis) {
        Calendar calendar = createCalendar(null);
        calendar.setTimeInMillis(millis);
        Calendar day = createCalendar(null);
        day.clear();
        day.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        return day.getTimeInMillis();
    }

    /** A formatter for the skeleton (e.g. "yMMM") in the locale's own order, reading times as UTC. */
    public static DateFormat getDateFormat(String skeleton, Locale locale) {
        DateFormat format = DateFormat.getInstanceForSkeleton(skeleton, locale);
        format.setTimeZone(android.icu.util.TimeZone.getTimeZone("UTC"));
        return format;
    }
}
