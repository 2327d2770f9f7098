// Stand-in for AndroidPicker's date entity (com.github.gzuliyujiang, which no registry serves): a year,
// a month (1-12) and a day.
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.Calendar;

public class DateEntity {
    public int year;
    public int month;
    public int day;

    /** The date year-month-day. */
    public static DateEntity target(int year, int month, int day) {
        DateEntity date = new DateEntity();
        date.year = year;
        date.month = month;
        date.day = day;
        return date;
    }

    /** The date of the calendar (its 0-based month made 1-based). */
    public static DateEntity target(Calendar calendar) {
        return target(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }
}
