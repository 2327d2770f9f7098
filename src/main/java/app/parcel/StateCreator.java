package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.O0_2;
import androidx.appcompat.widget.b1;
import androidx.fragment.app.A_2;
import androidx.recyclerview.widget.j0_2;
import androidx.viewpager.widget.k_2;

import app.layout3.LayoutSavedState;
import listing.ListingSavedState;
import pager.PagerSavedState;
import panel.PanelItemSavedState;
import panel.PanelSavedState;
import app.widget.picker.PickerSavedState;
import record.ParcelRecord;
import savedstate.ExtendableSavedState;
import scroll.ScrollSavedState;
import selection.SelectionSavedState;
import widget.state.SavedState;

import com.google.android.material.textfield.z_2;

/**
 * A single creator for many saved-state classes, chosen by type. All three switches must use the
 * same index for the same class, so adding a class means editing each one. For example,
 * ExtraBundleState registers index 0 and BundleState index 1.
 */
public final class StateCreator implements Parcelable.ClassLoaderCreator {
    public final int type;

    public StateCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                return new ExtraBundleState(parcel, null);
            case 1:
                return new BundleState(parcel, null);
            case 2:
                return new PanelSavedState(parcel, null);
            case 3:
                return new PanelItemSavedState(parcel, null);
            case 4:
                return new PickerSavedState(parcel, null);
            case 5:
                return new ExtendableSavedState(parcel, null);
            case 6:
                // Type 6 always yields the shared EMPTY_STATE. A non-null super state in the
                // parcel is rejected with IllegalStateException instead of being dropped.
                if (parcel.readParcelable(null) == null) {
                    return SavedState.EMPTY_STATE;
                }
                throw new IllegalStateException("superState must be null");
            case 7:
                return new LayoutSavedState(parcel, null);
            case 8:
                return new O0_2(parcel, null);
            case 9:
                return new b1(parcel, null);
            case 10:
                return new androidx.coordinatorlayout.widget.h_2(parcel, null);
            case 11:
                return new A_2(parcel, null);
            case 12:
                return new j0_2(parcel, null);
            case 13:
                return new k_2(parcel, null);
            case 14:
                return new com.google.android.material.internal.a(parcel, null);
            case 15:
                return new z_2(parcel, null);
            case 16:
                // ParcelRecord takes only the parcel, so no loader reaches it in either overload.
                return new ParcelRecord(parcel);
            case 17:
                return new PagerSavedState(parcel, null);
            case 18:
                return new ScrollSavedState(parcel, null);
            case 19:
                return new SelectionSavedState(parcel, null);
            case 20:
                return new view.state.SavedState(parcel, null);
            // Covers index 21 and any other unlisted index.
            default:
                return new ListingSavedState(parcel, null);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 0:
                return new ExtraBundleState[size];
            case 1:
                return new BundleState[size];
            case 2:
                return new PanelSavedState[size];
            case 3:
                return new PanelItemSavedState[size];
            case 4:
                return new PickerSavedState[size];
            case 5:
                return new ExtendableSavedState[size];
            case 6:
                return new SavedState[size];
            case 7:
                return new LayoutSavedState[size];
            case 8:
                return new O0_2[size];
            case 9:
                return new b1[size];
            case 10:
                return new androidx.coordinatorlayout.widget.h_2[size];
            case 11:
                return new A_2[size];
            case 12:
                return new j0_2[size];
            case 13:
                return new k_2[size];
            case 14:
                return new com.google.android.material.internal.a[size];
            case 15:
                return new z_2[size];
            case 16:
                return new ParcelRecord[size];
            case 17:
                return new PagerSavedState[size];
            case 18:
                return new ScrollSavedState[size];
            case 19:
                return new SelectionSavedState[size];
            case 20:
                return new view.state.SavedState[size];
            default:
                return new ListingSavedState[size];
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (this.type) {
            case 0:
                return new ExtraBundleState(parcel, classLoader);
            case 1:
                return new BundleState(parcel, classLoader);
            case 2:
                return new PanelSavedState(parcel, classLoader);
            case 3:
                return new PanelItemSavedState(parcel, classLoader);
            case 4:
                return new PickerSavedState(parcel, classLoader);
            case 5:
                return new ExtendableSavedState(parcel, classLoader);
            case 6:
                if (parcel.readParcelable(classLoader) == null) {
                    return SavedState.EMPTY_STATE;
                }
                throw new IllegalStateException("superState must be null");
            case 7:
                return new LayoutSavedState(parcel, classLoader);
            case 8:
                return new O0_2(parcel, classLoader);
            case 9:
                return new b1(parcel, classLoader);
            case 10:
                return new androidx.coordinatorlayout.widget.h_2(parcel, classLoader);
            case 11:
                return new A_2(parcel, classLoader);
            case 12:
                return new j0_2(parcel, classLoader);
            case 13:
                return new k_2(parcel, classLoader);
            case 14:
                return new com.google.android.material.internal.a(parcel, classLoader);
            case 15:
                return new z_2(parcel, classLoader);
            case 16:
                return new ParcelRecord(parcel);
            case 17:
                return new PagerSavedState(parcel, classLoader);
            case 18:
                return new ScrollSavedState(parcel, classLoader);
            case 19:
                return new SelectionSavedState(parcel, classLoader);
            case 20:
                return new view.state.SavedState(parcel, classLoader);
            default:
                return new ListingSavedState(parcel, classLoader);
        }
    }
}
