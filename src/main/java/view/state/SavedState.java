/*
 * Parcelable view state that stores visible, position, offset, selected and expanded after the
 * superclass's state. writeToParcel and the parcel constructor must use the same field order.
 * Booleans travel as the bytes 1 or 0.
 */
package view.state;

import app.parcel.StateCreator;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedState extends widget.state.SavedState {

    public static final Parcelable.Creator<SavedState> CREATOR = new StateCreator(20);

    public boolean visible;

    public int position;

    public float offset;

    public boolean selected;

    public boolean expanded = false;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeByte((byte) (visible ? 1 : 0));
        parcel.writeInt(position);
        parcel.writeFloat(offset);
        parcel.writeByte((byte) (selected ? 1 : 0));
        parcel.writeByte((byte) (expanded ? 1 : 0));
    }

    public SavedState(Parcelable parcelable) {
        super(parcelable);
    }

    public SavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // Fields are read in exactly the order writeToParcel wrote them. Changing either side
        // alone misaligns every later value.
        this.visible = parcel.readByte() != 0;
        this.position = parcel.readInt();
        this.offset = parcel.readFloat();
        this.selected = parcel.readByte() != 0;
        // Written values are only 0 or 1, so this test agrees with the != 0 tests used for the
        // other booleans.
        this.expanded = parcel.readByte() == 1;
    }
}
