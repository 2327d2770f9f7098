package app.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.TypedParcelCreator;

/**
 * The months a calendar picker may show (start to end), the month it opens at, which days can be
 * picked (validator) and the first day of the week.
 */
public final class CalendarConstraints implements Parcelable {
    public static final Parcelable.Creator<CalendarConstraints> CREATOR = new TypedParcelCreator(3);

    public final Month start;
    public final Month end;
    public final TimeLimit validator;
    public Month openAt;
    public final int firstDayOfWeek;
    public final int monthCount;
    public final int yearSpan;

    public CalendarConstraints(Month start, Month end, TimeLimit validator, Month openAt, int firstDayOfWeek) {
        if (openAt != null && (start.compareTo(openAt) > 0 || openAt.compareTo(end) > 0)) {
            throw new IllegalArgumentException("openAt must be between start and end");
        }
        this.start = start;
        this.end = end;
        this.validator = validator;
        this.openAt = openAt != null ? openAt : start;
        this.firstDayOfWeek = firstDayOfWeek;
        this.monthCount = start.monthsBetween(end) + 1;
        this.yearSpan = end.year - start.year + 1;
    }

    /** The month itself when it lies between start and end, else the nearer end. */
    public Month clamp(Month month) {
        if (month.compareTo(start) < 0) {
            return start;
        }
        if (month.compareTo(end) > 0) {
            return end;
        }
        return month;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Written in the order TypedParcelCreator reads it: start, end, openAt, validator, firstDayOfWeek. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(start, 0);
        dest.writeParcelable(end, 0);
        dest.writeParcelable(openAt, 0);
        dest.writeParcelable(validator, 0);
        dest.writeInt(firstDayOfWeek);
    }
}
