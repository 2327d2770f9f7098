/*
 * Holds an ID3 PRIV frame as an owner string plus raw bytes, with value equality and Parcelable
 * support. writeToParcel writes the owner and then the bytes. The Parcel constructor reads them
 * back in that same order, so the two must change together.
 */
package id3;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.TypedCreator;
import com.google.android.exoplayer2.util.Util;

import java.util.Arrays;

public final class PrivFrame extends Id3Frame {
    public static final Parcelable.Creator<PrivFrame> CREATOR = new TypedCreator(13);

    public final String owner;

    public final byte[] privateData;

    public PrivFrame(String owner, byte[] privateData) {
        super("PRIV");
        this.owner = owner;
        this.privateData = privateData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PrivFrame.class != obj.getClass()) {
            return false;
        }
        PrivFrame privFrame = (PrivFrame) obj;
        // Arrays.equals compares contents, so distinct arrays with equal bytes match, as do two
        // null arrays.
        return Util.areEqual(this.owner, privFrame.owner) && Arrays.equals(this.privateData, privFrame.privateData);
    }

    @Override
    public final int hashCode() {
        String owner = this.owner;
        // With a null owner and null data this gives (527 + 0) * 31 + 0 = 16337.
        return Arrays.hashCode(this.privateData) + ((527 + (owner != null ? owner.hashCode() : 0)) * 31);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.owner);
        parcel.writeByteArray(this.privateData);
    }

    public PrivFrame(Parcel parcel) {
        super("PRIV");
        String readString = parcel.readString();
        int sdkInt = Util.sdkInt;
        this.owner = readString;
        this.privateData = parcel.createByteArray();
    }

    @Override
    public final String toString() {
        // The bytes are left out, so frames that differ only in data print alike.
        return this.id + ": owner=" + this.owner;
    }
}
