package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import savedstate.ExtendableSavedState;
import widget.state.SavedState;

/**
 * A single creator for many saved-state classes, chosen by type. All three switches must use the
 * same index for the same class, so adding a class means editing each one. For example,
 * ExtraBundleState registers index 0 and BundleState index 1. The other indexes were the creators
 * of library widgets' own saved states, which those libraries create themselves; no class of the
 * app asks for them, and an unknown index is refused.
 */
public final class StateCreator implements Parcelable.ClassLoaderCreator {
    public final int type;

    public StateCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return createFromParcel(parcel, null);
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 0:
                return new ExtraBundleState[size];
            case 1:
                return new BundleState[size];
            case 5:
                return new ExtendableSavedState[size];
            case 6:
                return new SavedState[size];
            case 14:
                return new com.google.android.material.internal.SavedState[size];
            case 20:
                return new view.state.SavedState[size];
            default:
                throw new IllegalArgumentException("no saved state of type " + this.type);
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (this.type) {
            case 0:
                return new ExtraBundleState(parcel, classLoader);
            case 1:
                return new BundleState(parcel, classLoader);
            case 5:
                return new ExtendableSavedState(parcel, classLoader);
            case 6:
                // Type 6 always yields the shared EMPTY_STATE. A non-null super state in the
                // parcel is rejected with IllegalStateException instead of being dropped.
                if (parcel.readParcelable(classLoader) == null) {
                    return SavedState.EMPTY_STATE;
                }
                throw new IllegalStateException("superState must be null");
            case 14:
                return new com.google.android.material.internal.SavedState(parcel, classLoader);
            case 20:
                return new view.state.SavedState(parcel, classLoader);
            default:
                throw new IllegalArgumentException("no saved state of type " + this.type);
        }
    }
}
