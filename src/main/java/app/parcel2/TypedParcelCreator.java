package app.parcel2;

import app.datepicker.ParcelableItem;
import app.datepicker.CalendarConstraints;
import app.datepicker.TimeLimit;
import app.datepicker.Month;
import app.datepicker.SingleSelection;

import app.widget.picker.ColumnSavedState;
import app.widget.picker.PickerSavedState;
import app.widget.picker.PairSavedState;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The creator of the app's date-picker and picker states: the kind selects the type. The other kinds
 * were the creators of library classes (crash-report beans, activity-result, fragment, recycler,
 * material date picker and slider states), which those libraries create themselves; no class of the
 * app asks for them, and an unknown kind is refused.
 */
public final class TypedParcelCreator implements Parcelable.Creator {
    /**
     * Kind selects both the type createFromParcel builds and the array type newArray returns. Both
     * switches must map each kind to the same type.
     */
    public final int kind;

    public TypedParcelCreator(int i) {
        this.kind = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each case reads fields in the exact order they were written. Moving one read shifts
        // every later field.
        switch (this.kind) {
            case 3: {
                // The order in the parcel is three Months, then the limit, then an int. The
                // constructor takes first, second, limit, third, so argument order differs from
                // read order.
                Month first = (Month) parcel.readParcelable(Month.class.getClassLoader());
                Month second = (Month) parcel.readParcelable(Month.class.getClassLoader());
                Month third = (Month) parcel.readParcelable(Month.class.getClassLoader());
                TimeLimit limit = (TimeLimit) parcel.readParcelable(TimeLimit.class.getClassLoader());
                int value = parcel.readInt();
                return new CalendarConstraints(first, second, limit, third, value);
            }
            case 4:
                return new TimeLimit(parcel.readLong());
            case 5:
                // Java evaluates arguments left to right, so the first int read becomes the first
                // argument.
                return Month.of(parcel.readInt(), parcel.readInt());
            case 6: {
                SingleSelection selection = new SingleSelection();
                // A null written here reads back as null, so selection may be null.
                selection.selection = (Long) parcel.readValue(Long.class.getClassLoader());
                return selection;
            }
            case 7:
                return new ParcelableItem(parcel);
            case 8:
                return new ColumnSavedState(parcel);
            case 9:
                return new PickerSavedState(parcel);
            case 10:
                return new PairSavedState(parcel);
            default:
                throw new IllegalArgumentException("no parcelable of kind " + this.kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an array of size nulls, of the same type createFromParcel builds for this kind.
        switch (kind) {
            case 3:
                return new CalendarConstraints[size];
            case 4:
                return new TimeLimit[size];
            case 5:
                return new Month[size];
            case 6:
                return new SingleSelection[size];
            case 7:
                return new ParcelableItem[size];
            case 8:
                return new ColumnSavedState[size];
            case 9:
                return new PickerSavedState[size];
            case 10:
                return new PairSavedState[size];
            default:
                throw new IllegalArgumentException("no parcelable of kind " + this.kind);
        }
    }
}
