/*
 * Same parcel layout as BundleState, superclass state then one Bundle, rebuilt by StateCreator
 * index 0.
 */
package app.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import widget.state.SavedState;

public final class ExtraBundleState extends SavedState {
    public static final Parcelable.Creator<ExtraBundleState> CREATOR = new StateCreator(0);
    public final Bundle extras;

    public ExtraBundleState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // StateCreator's one-argument createFromParcel passes null, so this class's own loader is
        // used to unparcel the Bundle.
        if (classLoader == null) {
            classLoader = ExtraBundleState.class.getClassLoader();
        }
        this.extras = parcel.readBundle(classLoader);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeBundle(this.extras);
    }
}
