/*
 * Saved state carrying one extra Bundle after the superclass fields. The constructor reads that
 * Bundle after super reads its part, and writeToParcel writes it after super's data. StateCreator
 * index 1 rebuilds it.
 */
package app.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import widget.state.SavedState;

public final class BundleState extends SavedState {
    public static final Parcelable.Creator<BundleState> CREATOR = new StateCreator(1);
    public final Bundle extras;

    public BundleState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.extras = parcel.readBundle(classLoader);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeBundle(this.extras);
    }
}
