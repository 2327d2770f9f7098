/*
 * Holds an ID3 frame made of a frame id, a description and a URL, compared by value and carried
 * through a Parcel. The id is written first and read first, straight into the superclass
 * constructor, followed by the description and then the url. writeToParcel and the Parcel
 * constructor must keep this order.
 */
package id3;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.TypedCreator;
import com.google.android.exoplayer2.util.Util;

public final class UserUrlFrame extends Id3Frame {
    public static final Parcelable.Creator<UserUrlFrame> CREATOR = new TypedCreator(15);

    public final String description;
    public final String url;

    public UserUrlFrame(String id, String description, String url) {
        super(id);
        this.description = description;
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || UserUrlFrame.class != obj.getClass()) {
            return false;
        }
        UserUrlFrame userUrlFrame = (UserUrlFrame) obj;
        // description and url go through Util.areEqual, so a null on both sides counts as equal.
        return this.id.equals(userUrlFrame.id) && Util.areEqual(this.description, userUrlFrame.description) && Util.areEqual(this.url, userUrlFrame.url);
    }

    @Override
    public final int hashCode() {
        int idHash = androidx.activity.result.d_2.hashStep(527, 31, this.id);
        String description = this.description;
        // A null description or url adds 0, so a frame with both null hashes to idHash * 31.
        int result = (idHash + (description != null ? description.hashCode() : 0)) * 31;
        String url = this.url;
        return result + (url != null ? url.hashCode() : 0);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.description);
        parcel.writeString(this.url);
    }

    public UserUrlFrame(Parcel parcel) {
        super(parcel.readString());
        int sdkInt = Util.sdkInt;
        this.description = parcel.readString();
        this.url = parcel.readString();
    }

    @Override
    public final String toString() {
        // The description is left out, so frames that differ only in description print alike.
        return this.id + ": url=" + this.url;
    }
}
