/*
 * Saved view state that adds a checked flag to its parent's saved state and writes it as an int
 * after the parent's data.
 */
package com.google.android.material.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.StateCreator;

public final class SavedState extends widget.state.SavedState {

    public static final Parcelable.Creator<SavedState> CREATOR = new StateCreator(14);
    public boolean checked;

    public SavedState(Parcel in, ClassLoader loader) {
        super(in, loader);
        // Read after the super state, matching the order in writeToParcel; any value other than 1
        // reads as false.
        checked = in.readInt() == 1;
    }

    public SavedState(Parcelable superState) {
        super(superState);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(checked ? 1 : 0);
    }
}
