/*
 * Holds one set of badge settings: colors, alpha, scale, the badge text and character cap,
 * offsets, paddings, visibility, locale and the dot, badge and text-padding radii. BadgeDrawable
 * works with two of these through its BadgeConfig, the defaults and the current state, and its
 * setters write both. writeToParcel writes the fields in a fixed order, so any reader must consume
 * them in that same order.
 */
package app.badge;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelableCreator;

import java.util.Locale;

public final class BadgeState implements Parcelable {
    public static final Parcelable.Creator<BadgeState> CREATOR = new ParcelableCreator(1);
    public Locale locale;
    public int badgeResId;
    public int alpha;
    public boolean alignRight;
    public Integer backgroundColor;
    public Integer textColor;
    public float scale;
    public String numberText;
    public int maxCharacters;
    public int numberStyle;
    public Integer textOffset;
    public Integer horizontalOffsetWithoutText;
    public Integer verticalOffsetWithoutText;
    public Integer horizontalOffsetWithText;
    public Integer verticalOffsetWithText;
    public Integer horizontalPadding;
    public Integer verticalPadding;
    public Boolean visible;
    public float extraOffset;
    public float shadowOffset;
    public float dotRadius;
    public float badgeRadius;
    public float textPadding;

    /**
     * Defaults are full scale and alpha, alignRight false, visible, and "-2" as the text, which
     * BadgeDrawable treats as numeric without parsing it.
     */
    public BadgeState() {
        this.scale = 1.0F;
        this.alpha = 255;
        this.alignRight = false;
        this.numberText = "-2";
        this.maxCharacters = -2;
        this.numberStyle = 1;
        this.visible = Boolean.TRUE;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.badgeResId);
        // Boxed fields go through writeSerializable, so a null value survives the round trip.
        dest.writeSerializable(this.backgroundColor);
        dest.writeSerializable(this.textColor);
        dest.writeInt(this.alpha);
        dest.writeString(this.numberText);
        dest.writeInt(this.maxCharacters);
        dest.writeInt(this.numberStyle);
        dest.writeSerializable(this.textOffset);
        dest.writeSerializable(this.horizontalOffsetWithoutText);
        dest.writeSerializable(this.verticalOffsetWithoutText);
        dest.writeSerializable(this.horizontalOffsetWithText);
        dest.writeSerializable(this.verticalOffsetWithText);
        dest.writeSerializable(this.horizontalPadding);
        dest.writeSerializable(this.verticalPadding);
        dest.writeSerializable(this.visible);
        dest.writeSerializable(this.locale);
        // alignRight is boxed to Boolean for writeSerializable.
        dest.writeSerializable(this.alignRight);
        dest.writeFloat(this.dotRadius);
        dest.writeFloat(this.badgeRadius);
        dest.writeFloat(this.textPadding);
        dest.writeFloat(this.extraOffset);
        dest.writeFloat(this.shadowOffset);
    }

    /**
     * Leaves every field at its Java default (null, 0 or false), unlike the no-arg constructor;
     * the int argument is not used.
     */
    public BadgeState(int i) {
    }
}
