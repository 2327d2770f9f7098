/*
 * Recreates objects from a Parcel for Android's Parcelable machinery. Only kind 1 is supported: it
 * builds a BadgeState field by field, and any other kind makes both methods throw
 * IllegalStateException.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

import app.badge.BadgeState;

/**
 * Parcelable creator chosen by kind; kind 1 rebuilds a BadgeState, reading its fields in the order
 * BadgeState.writeToParcel writes them.
 */
@SuppressWarnings("unchecked")
public final class ParcelableCreator<T> implements Parcelable.Creator<T> {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public T createFromParcel(Parcel source) {
        if (kind != 1) {
            throw new IllegalStateException("no parcelable of kind " + kind);
        }
        // A Parcel carries no field names, so the reads must match the write order exactly; one
        // value read out of step shifts every later field.
        BadgeState state = new BadgeState(0);
        state.badgeResId = source.readInt();
        // Boxed fields are read with readSerializable and cast back to Integer, Boolean or Locale,
        // so they can hold null.
        state.backgroundColor = (Integer) source.readSerializable();
        state.textColor = (Integer) source.readSerializable();
        state.alpha = source.readInt();
        state.numberText = source.readString();
        state.maxCharacters = source.readInt();
        state.numberStyle = source.readInt();
        state.textOffset = (Integer) source.readSerializable();
        state.horizontalOffsetWithoutText = (Integer) source.readSerializable();
        state.verticalOffsetWithoutText = (Integer) source.readSerializable();
        state.horizontalOffsetWithText = (Integer) source.readSerializable();
        state.verticalOffsetWithText = (Integer) source.readSerializable();
        state.horizontalPadding = (Integer) source.readSerializable();
        state.verticalPadding = (Integer) source.readSerializable();
        state.visible = (Boolean) source.readSerializable();
        state.locale = (Locale) source.readSerializable();
        state.alignRight = (Boolean) source.readSerializable();
        state.dotRadius = source.readFloat();
        state.badgeRadius = source.readFloat();
        state.textPadding = source.readFloat();
        state.extraOffset = source.readFloat();
        state.shadowOffset = source.readFloat();
        return (T) state;
    }

    @Override
    public T[] newArray(int size) {
        if (kind != 1) {
            throw new IllegalStateException("no parcelable of kind " + kind);
        }
        // Returns a BadgeState array typed as T[], for the framework to fill when it unparcels
        // arrays.
        return (T[]) new BadgeState[size];
    }
}
