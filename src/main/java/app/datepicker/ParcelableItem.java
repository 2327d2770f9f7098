/*
 * Keeps a picker's date in its saved view state. The constructor taking the super state builds it
 * when saving. writeToParcel writes the base state first and then three ints, and the Parcel
 * constructor reads them back in the same order.
 */
package app.datepicker;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import app.parcel2.TypedParcelCreator;

/**
 * Saved state of the year/month/day picker: the date it showed.
 */
public final class ParcelableItem extends View.BaseSavedState {
    public static final Parcelable.Creator<ParcelableItem> CREATOR = new TypedParcelCreator(7);

    public final int year;
    public final int month;
    public final int dayOfMonth;

    public ParcelableItem(Parcelable superState, int year, int month, int dayOfMonth) {
        super(superState);
        this.year = year;
        this.month = month;
        this.dayOfMonth = dayOfMonth;
    }

    public ParcelableItem(Parcel in) {
        super(in);
        // These reads must follow the order of writeToParcel, because the parcel holds bare ints
        // with no keys.
        this.year = in.readInt();
        this.month = in.readInt();
        this.dayOfMonth = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(year);
        out.writeInt(month);
        out.writeInt(dayOfMonth);
    }
}
