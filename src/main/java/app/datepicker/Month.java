/*
 * Models a calendar month as a year and month pair, anchored to day 1 on a UTC copy of the
 * calendar. Equality and hashing use only year and month, while ordering compares the stored
 * calendars. The factories build a Month from a year and month or from an instant in milliseconds.
 * The day helpers turn a day number into milliseconds and back, and getClampedDayMillis pulls an
 * impossible day back to the month's last day. Only year and month are parcelled.
 */
package app.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.TypedParcelCreator;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public final class Month implements Comparable, Parcelable {
    public static final Parcelable.Creator<Month> CREATOR = new TypedParcelCreator(5);
    public final Calendar calendar;
    public final int daysInMonth;
    public final int daysInWeek;
    public final int month;
    /**
     * Built lazily by getTitle and cached. It is not parcelled.
     */
    public String title;
    public final long timeInMillis;
    public final int year;

    @Override
    public final int describeContents() {
        return 0;
    }

    public final int compareTo(Object obj) {
        Month month = (Month) obj;
        return this.calendar.compareTo(month.calendar);
    }

    public Month(Calendar calendar) {
        // Field 5 is DAY_OF_MONTH. This changes the caller's calendar before the copy is taken,
        // and only the day is reset, so other fields keep what the calendar held.
        calendar.set(5, 1);
        Calendar c2 = UtcDates.copy(calendar);
        this.calendar = c2;
        this.month = c2.get(2);
        this.year = c2.get(1);
        // Field 7 is DAY_OF_WEEK, whose maximum is 7 on a Gregorian calendar.
        this.daysInWeek = c2.getMaximum(7);
        // This is the real length of this month, for example 29 for February in a leap year.
        this.daysInMonth = c2.getActualMaximum(5);
        this.timeInMillis = c2.getTimeInMillis();
    }

    public static Month of(int year, int month) {
        Calendar calendar = UtcDates.createCalendar(null);
        calendar.set(1, year);
        // Field 2 is MONTH, which counts from 0, so of(y, 1) gives February of year y.
        calendar.set(2, month);
        return new Month(calendar);
    }

    public static Month ofTimeInMillis(long millis) {
        Calendar calendar = UtcDates.createCalendar(null);
        calendar.setTimeInMillis(millis);
        return new Month(calendar);
    }

    /**
     * The default locale is read only on the first call. Later locale changes do not affect the
     * cached title.
     */
    public final String getTitle() {
        if (this.title == null) {
            long timeInMillis = this.calendar.getTimeInMillis();
            Locale locale = Locale.getDefault();
            this.title = UtcDates.getDateFormat("yMMM", locale).format(new Date(timeInMillis));
        }
        return this.title;
    }

    public final int compareDate(Month month) {
        return this.calendar.compareTo(month.calendar);
    }

    public final int monthsBetween(Month month) {
        if (this.calendar instanceof GregorianCalendar) {
            // For example, from (year 5, month 10) to (year 6, month 1) gives 12 + (1 − 10) = 3.
            // The result is negative when the argument is the earlier month.
            return ((month.year - this.year) * 12) + (month.month - this.month);
        }
        throw new IllegalArgumentException("Only Gregorian calendars are supported.");
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // Only year and month are written, in that order. The calendar and the cached title are
        // not.
        parcel.writeInt(this.year);
        parcel.writeInt(this.month);
    }

    public final long getClampedDayMillis(int day) {
        Calendar monthCalendar = UtcDates.copy(this.calendar);
        int yearValue = monthCalendar.get(1);
        int monthValue = monthCalendar.get(2);
        Calendar checkCalendar = UtcDates.createCalendar(null);
        // With leniency off, getTime throws instead of rolling an impossible day into the next
        // month. For example, day 31 in a 30-day month is caught and becomes day 30.
        checkCalendar.setLenient(false);
        checkCalendar.set(1, yearValue);
        checkCalendar.set(2, monthValue);
        checkCalendar.set(5, day);
        try {
            checkCalendar.getTime();
        } catch (IllegalArgumentException e) {
            // day does not exist in this month: fall back to its last day
            day = monthCalendar.getActualMaximum(5);
        }
        monthCalendar.set(5, day);
        return monthCalendar.getTimeInMillis();
    }

    public final long getDayMillis(int day) {
        Calendar monthCalendar = UtcDates.copy(this.calendar);
        // Unlike getClampedDayMillis, the day is not checked here, so an out-of-range day is
        // handled however the copied calendar's leniency decides.
        monthCalendar.set(5, day);
        return monthCalendar.getTimeInMillis();
    }

    public final int getDayOfMonth(long millis) {
        Calendar monthCalendar = UtcDates.copy(this.calendar);
        // Working on a copy applies this month's calendar settings to millis without changing the
        // stored calendar.
        monthCalendar.setTimeInMillis(millis);
        return monthCalendar.get(5);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Month)) {
            return false;
        }
        Month month = (Month) obj;
        // Only year and month are compared, which matches hashCode.
        return this.month == month.month && this.year == month.year;
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.month), Integer.valueOf(this.year)});
    }
}
