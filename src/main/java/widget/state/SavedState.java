package widget.state;

import app.parcel.StateCreator;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class SavedState implements Parcelable {
    private static final int CONTENT_DESCRIPTION = 0;
    public static final Parcelable.Creator<SavedState> CREATOR = new StateCreator(6);
    public static final EmptyState EMPTY_STATE = new EmptyState();
    public final Parcelable superState;

    public SavedState(Parcel parcel, ClassLoader classLoader) {
        Parcelable superState = parcel.readParcelable(classLoader);
        // A null read from the parcel becomes EMPTY_STATE, so superState is never null after
        // unparceling.
        this.superState = superState == null ? EMPTY_STATE : superState;
    }

    @Override
    public final int describeContents() {
        return CONTENT_DESCRIPTION;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.superState, flags);
    }

    public SavedState() {
        this.superState = null;
    }

    public SavedState(Parcelable superState) {
        // Callers must pass EMPTY_STATE rather than null when there is no parent state.
        if (superState == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        // EMPTY_STATE is stored as null, so writeToParcel then writes a null parcelable in its
        // place.
        if (superState == EMPTY_STATE) {
            superState = null;
        }
        this.superState = superState;
    }
}
