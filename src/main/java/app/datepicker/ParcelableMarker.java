/*
 * Marker type that adds nothing to Parcelable.
 */
package app.datepicker;

import android.os.Parcelable;

public interface ParcelableMarker extends Parcelable {
}
