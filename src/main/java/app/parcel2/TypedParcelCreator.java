package app.parcel2;

import state.SavedState;

import app.datepicker.ParcelableItem;
import app.datepicker.CalendarConstraints;
import app.datepicker.TimeLimit;
import app.datepicker.Month;
import app.datepicker.SingleSelection;

import app.widget.picker.ColumnSavedState;
import app.widget.picker.PickerSavedState;
import app.widget.picker.PairSavedState;

import com.google.android.material.datepicker.d_2;
import com.google.android.material.slider.e_2;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.j;
import androidx.appcompat.widget.M_2;
import androidx.appcompat.widget.s1_2;
import androidx.fragment.app.W_2;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.e0_2;
import androidx.fragment.app.i0_2;
import androidx.recyclerview.widget.A0_2;
import androidx.recyclerview.widget.B_2;
import androidx.recyclerview.widget.y0_2;

import com.tencent.bugly.crashreport.common.strategy.StrategyBean;
import com.tencent.bugly.crashreport.crash.CrashDetailBean;

import parcelable.DefaultParcelable;

import java.util.ArrayList;

// The kind selects which Parcelable type this creator builds.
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
        // every later field. Unknown kinds fall back to DefaultParcelable.
        switch (this.kind) {
            case 0:
                return new StrategyBean(parcel);
            case 1:
                return new CrashDetailBean(parcel);
            case 2: {
                // The constructor reads its own part of the parcel before value is read.
                SavedState savedState = new SavedState(parcel);
                savedState.value = parcel.readInt();
                return savedState;
            }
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
            case 11:
                return new androidx.activity.result.a(parcel);
            case 12: {
                Parcelable parcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                Y9.i_2.b(parcelable);
                IntentSender sender = (IntentSender) parcelable;
                Intent intent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
                int firstValue = parcel.readInt();
                int secondValue = parcel.readInt();
                return new j(sender, intent, firstValue, secondValue);
            }
            case 13: {
                M_2 viewState = new M_2(parcel);
                // Any nonzero byte counts as true.
                viewState.a = parcel.readByte() != 0;
                return viewState;
            }
            case 14: {
                s1_2 widgetState = new s1_2(parcel);
                widgetState.a = parcel.readInt();
                // Any nonzero int counts as true here. Kinds 21 to 23 treat only exactly 1 as
                // true.
                widgetState.b = parcel.readInt() != 0;
                return widgetState;
            }
            case 15:
                return new androidx.fragment.app.b_2(parcel);
            case 16:
                return new androidx.fragment.app.c_2(parcel);
            case 17: {
                W_2 fragmentInfo = new W_2();
                fragmentInfo.a = parcel.readString();
                fragmentInfo.b = parcel.readInt();
                return fragmentInfo;
            }
            case 18: {
                b0_2 managerState = new b0_2();
                managerState.e = null;
                managerState.f = new ArrayList<>();
                managerState.g = new ArrayList<>();
                managerState.a = parcel.createStringArrayList();
                managerState.b = parcel.createStringArrayList();
                // The array elements are rebuilt through the kind 15 type's creator.
                managerState.c = parcel.createTypedArray(androidx.fragment.app.b_2.CREATOR);
                managerState.d = parcel.readInt();
                managerState.e = parcel.readString();
                managerState.f = parcel.createStringArrayList();
                managerState.g = parcel.createTypedArrayList(androidx.fragment.app.c_2.CREATOR);
                managerState.h = parcel.createTypedArrayList(W_2.CREATOR);
                return managerState;
            }
            case 19:
                return new e0_2(parcel);
            case 20: {
                i0_2 tagState = new i0_2(parcel);
                tagState.a = parcel.readString();
                return tagState;
            }
            case 21: {
                B_2 linearState = new B_2();
                linearState.a = parcel.readInt();
                linearState.b = parcel.readInt();
                linearState.c = parcel.readInt() == 1;
                return linearState;
            }
            case 22: {
                y0_2 spanItem = new y0_2();
                spanItem.a = parcel.readInt();
                spanItem.b = parcel.readInt();
                spanItem.d = parcel.readInt() == 1;
                // A count of zero or less reads no array and leaves c untouched. readIntArray
                // checks its own length prefix against count and throws on a mismatch.
                int count = parcel.readInt();
                if (count > 0) {
                    spanItem.c = new int[count];
                    parcel.readIntArray(spanItem.c);
                }
                return spanItem;
            }
            case 23: {
                A0_2 gridState = new A0_2();
                gridState.a = parcel.readInt();
                gridState.b = parcel.readInt();
                int firstCount = parcel.readInt();
                // c keeps the raw count even when it is zero or negative, while d is only created
                // for a positive count.
                gridState.c = firstCount;
                if (firstCount > 0) {
                    gridState.d = new int[firstCount];
                    parcel.readIntArray(gridState.d);
                }
                int secondCount = parcel.readInt();
                gridState.e = secondCount;
                if (secondCount > 0) {
                    gridState.f = new int[secondCount];
                    parcel.readIntArray(gridState.f);
                }
                gridState.h = parcel.readInt() == 1;
                gridState.i = parcel.readInt() == 1;
                gridState.j = parcel.readInt() == 1;
                // The list comes last, after the three flags, and its elements load with y0_2's
                // class loader.
                gridState.g = parcel.readArrayList(y0_2.class.getClassLoader());
                return gridState;
            }
            case 24: {
                com.google.android.material.datepicker.l_2 first = (com.google.android.material.datepicker.l_2) parcel.readParcelable(com.google.android.material.datepicker.l_2.class
                        .getClassLoader());
                com.google.android.material.datepicker.l_2 second = (com.google.android.material.datepicker.l_2) parcel.readParcelable(com.google.android.material.datepicker.l_2.class
                        .getClassLoader());
                com.google.android.material.datepicker.l_2 third = (com.google.android.material.datepicker.l_2) parcel.readParcelable(com.google.android.material.datepicker.l_2.class
                        .getClassLoader());
                d_2 limit = (d_2) parcel.readParcelable(d_2.class.getClassLoader());
                int value = parcel.readInt();
                // As in kind 3, third is read before the limit but passed after it.
                return new com.google.android.material.datepicker.b_2(first, second, limit, third, value);
            }
            case 25:
                return new d_2(parcel.readLong());
            case 26:
                // The first int read is the first argument.
                return com.google.android.material.datepicker.l_2.u(parcel.readInt(), parcel.readInt());
            case 27: {
                com.google.android.material.slider.c_2 sliderState = new com.google.android.material.slider.c_2(parcel);
                sliderState.a = parcel.readFloat();
                sliderState.b = parcel.readFloat();
                sliderState.c = new ArrayList<>();
                // readList appends into the new empty list.
                parcel.readList(sliderState.c, Float.class.getClassLoader());
                sliderState.d = parcel.readFloat();
                // Only the first element is kept, so an empty written array throws here.
                sliderState.e = parcel.createBooleanArray()[0];
                return sliderState;
            }
            case 28:
                return new e_2(parcel);
            default:
                return new DefaultParcelable(parcel);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an array of size nulls, of the same type createFromParcel builds for this kind.
        switch (kind) {
            case 0:
                return new StrategyBean[size];
            case 1:
                return new CrashDetailBean[size];
            case 2:
                return new SavedState[size];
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
            case 11:
                return new androidx.activity.result.a[size];
            case 12:
                return new j[size];
            case 13:
                return new M_2[size];
            case 14:
                return new s1_2[size];
            case 15:
                return new androidx.fragment.app.b_2[size];
            case 16:
                return new androidx.fragment.app.c_2[size];
            case 17:
                return new W_2[size];
            case 18:
                return new b0_2[size];
            case 19:
                return new e0_2[size];
            case 20:
                return new i0_2[size];
            case 21:
                return new B_2[size];
            case 22:
                return new y0_2[size];
            case 23:
                return new A0_2[size];
            case 24:
                return new com.google.android.material.datepicker.b_2[size];
            case 25:
                return new d_2[size];
            case 26:
                return new com.google.android.material.datepicker.l_2[size];
            case 27:
                return new com.google.android.material.slider.c_2[size];
            case 28:
                return new e_2[size];
            default:
                return new DefaultParcelable[size];
        }
    }
}
