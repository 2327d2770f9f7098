/*
 * Parcelable value holding one long time threshold, with value-based equality and an inclusive
 * comparison.
 */
package app.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.TypedParcelCreator;

import java.util.Arrays;

public final class TimeLimit implements Parcelable {
    public static final Parcelable.Creator<TimeLimit> CREATOR = new TypedParcelCreator(4);
    public final long timeMillis;

    public TimeLimit(long timeMillis) {
        this.timeMillis = timeMillis;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeLimit)) {
            return false;
        }
        return this.timeMillis == ((TimeLimit) obj).timeMillis;
    }

    public final int hashCode() {
        // Hashes the boxed long through Arrays.hashCode, which agrees with equals because both use
        // only timeMillis.
        return Arrays.hashCode(new Object[]{Long.valueOf(this.timeMillis)});
    }

    /**
     * Inclusive: with timeMillis 1000, times 1000 and 1500 return true and 999 returns false.
     */
    public final boolean isAtOrAfter(long time) {
        return time >= this.timeMillis;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes only timeMillis and ignores the flags, so the creator must read back exactly one
        // long.
        parcel.writeLong(this.timeMillis);
    }
}
