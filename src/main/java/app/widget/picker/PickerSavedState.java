/*
 * Keeps three picker ints with the superclass state across save and restore. It has the same
 * layout as ColumnSavedState but is a separate type with its own CREATOR, built with selector 9.
 * The read and write order of the fields must match.
 */
package app.widget.picker;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import app.parcel2.TypedParcelCreator;

public final class PickerSavedState extends View.BaseSavedState implements Parcelable {
    public static final Parcelable.Creator<PickerSavedState> CREATOR = new TypedParcelCreator(9);
    public final int firstValue, secondValue, thirdValue;

    public PickerSavedState(Parcel in) {
        super(in);
        firstValue = in.readInt();
        secondValue = in.readInt();
        thirdValue = in.readInt();
    }

    @Override public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(this.firstValue);
        out.writeInt(this.secondValue);
        out.writeInt(this.thirdValue);
    }

    public PickerSavedState(Parcelable superState, int firstValue, int secondValue, int thirdValue) {
        super(superState);
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }
}
