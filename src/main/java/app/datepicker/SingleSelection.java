/*
 * Holds at most one selected value as a nullable Long. It exposes that value as a list of zero or
 * one element and parcels it with writeValue, which also handles null.
 */
package app.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.TypedParcelCreator;

import java.util.ArrayList;

public final class SingleSelection implements ParcelableMarker {
    public static final Parcelable.Creator<SingleSelection> CREATOR = new TypedParcelCreator(6);
    public Long selection;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    /**
     * Returns a new list on each call. The list is empty when nothing is selected.
     */
    public final ArrayList getSelectedItems() {
        ArrayList<Long> list = new ArrayList<>();
        Long value = this.selection;
        if (value != null) {
            list.add(value);
        }
        return list;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // writeValue records a type tag, so a null selection survives parcelling.
        parcel.writeValue(this.selection);
    }
}
