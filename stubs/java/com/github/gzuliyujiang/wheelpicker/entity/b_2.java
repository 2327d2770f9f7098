// Stand-in for AndroidPicker's date entity (com.github.gzuliyujiang, which no registry serves; the app names it
// by its shrunk name b_2): a year, a month (1-12) and a day.
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.Calendar;

public class b_2 {
    public int year;
    public int month;
    public int day;

    /** The date year-month-day. */
    public static b_2 a(int year, int month, int day) {
        b_2 date = new b_2();
        date.year = year;
        date.month = month;
        date.day = day;
        return date;
    }

    /** The date of the calendar (its 0-based month made 1-based). */
    public static b_2 b(Calendar calendar) {
        return a(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }
}
