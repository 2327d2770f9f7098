/*
 * Holds two ints beside the superclass state for save and restore. The constructor reads them in
 * the order writeToParcel writes them, first then second, so both must change together.
 */
package app.widget.picker;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import app.parcel2.TypedParcelCreator;

public final class PairSavedState extends View.BaseSavedState implements Parcelable {
    /**
     * The creator is built with selector 10; the other saved-state types use 8 and 9.
     */
    public static final Parcelable.Creator<PairSavedState> CREATOR = new TypedParcelCreator(10);
    public final int firstValue;
    public final int secondValue;

    public PairSavedState(Parcel in) {
        super(in);
        firstValue = in.readInt();
        secondValue = in.readInt();
    }

    @Override public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(firstValue);
        out.writeInt(secondValue);
    }

    public PairSavedState(Parcelable superState, int firstValue, int secondValue) {
        super(superState);
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }
}
