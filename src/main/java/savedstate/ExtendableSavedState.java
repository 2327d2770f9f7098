/*
 * Parcelable saved state that adds a map from string keys to Bundles on top of its superclass
 * state. After the superclass data, the parcel holds the entry count, then all keys as one string
 * array, then all bundles as one typed array. The reading constructor and writeToParcel must keep
 * this exact order, since a parcel is read back by position. Keys and bundles are paired by array
 * index.
 */
package savedstate;

import app.parcel.StateCreator;

import androidx.collection.SimpleArrayMap;

import widget.state.SavedState;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ExtendableSavedState extends SavedState {
    public static final Parcelable.Creator<ExtendableSavedState> CREATOR =
            new StateCreator(5);
    public final SimpleArrayMap states;

    public ExtendableSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        // The count must come first so the arrays can be allocated at the written length that
        // readStringArray and readTypedArray expect.
        int size = source.readInt();
        String[] keys = new String[size];
        source.readStringArray(keys);
        Bundle[] states = new Bundle[size];
        source.readTypedArray(states, Bundle.CREATOR);
        // Storage is sized for exactly size entries before filling.
        SimpleArrayMap map = new SimpleArrayMap(size);
        this.states = map;
        // A repeated key keeps only its last bundle, since put replaces the earlier value.
        for (int i = 0; i < size; i++) {
            this.states.put(keys[i], states[i]);
        }
    }

    @Override
    public final String toString() {
        return "ExtendableSavedState"
                + "{"
                + Integer.toHexString(System.identityHashCode(this))
                + " states="
                + states
                + "}";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        SimpleArrayMap modifier = this.states;
        int size = modifier.size();
        dest.writeInt(size);
        String[] keys = new String[size];
        Bundle[] states = new Bundle[size];
        // Reading keyAt and valueAt at the same index keeps each key aligned with its bundle.
        for (int i = 0; i < size; i++) {
            keys[i] = (String) modifier.keyAt(i);
            states[i] = (Bundle) modifier.valueAt(i);
        }
        dest.writeStringArray(keys);
        dest.writeTypedArray(states, 0);
    }
}
