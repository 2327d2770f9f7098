/*
 * Saves three int values of a picker view across state restore, wrapped around the superclass
 * state. The Parcel constructor reads the ints in the same order writeToParcel writes them, after
 * the base state. Any new field must be added at the same place in both.
 */
package app.widget.picker;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import app.parcel2.TypedParcelCreator;

public final class ColumnSavedState extends View.BaseSavedState implements Parcelable {
    /**
     * The creator is built with selector 8; PickerSavedState and PairSavedState use 9 and 10.
     */
    public static final Parcelable.Creator<ColumnSavedState> CREATOR = new TypedParcelCreator(8);
    public final int firstValue;
    public final int secondValue;
    public final int thirdValue;

    public ColumnSavedState(Parcel in) {
        super(in);
        firstValue = in.readInt();
        secondValue = in.readInt();
        thirdValue = in.readInt();
    }

    @Override public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(firstValue);
        out.writeInt(secondValue);
        out.writeInt(thirdValue);
    }

    public ColumnSavedState(Parcelable parcelable, int firstValue, int secondValue, int thirdValue) {
        super(parcelable);
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }
}
