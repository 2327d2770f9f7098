/*
 * Value object pairing a track group with a list of track indices in it, validated on construction
 * and compared by both parts.
 */
package media.trackselection;

import com.google.android.exoplayer2.source.TrackGroup;

import com.google.common.collect.ImmutableList;

import com.google.android.exoplayer2.util.Util;

import java.util.Collections;
import java.util.List;

public final class TrackSelectionOverride implements player.Bundleable {
    /**
     * Bundle keys are the base-36 forms of 0 and 1, so "0" and "1".
     */
    public static final String FIELD_TRACK_GROUP;
    public static final String FIELD_TRACK_INDICES;
    public final TrackGroup trackGroup;
    public final ImmutableList trackIndices;
    static {
        final int sdkInt = Util.SDK_INT;
        FIELD_TRACK_GROUP = Integer.toString(0, 36);
        FIELD_TRACK_INDICES = Integer.toString(1, 36);
    }
    public TrackSelectionOverride(final TrackGroup trackGroup, final List list) {
        // An empty list is allowed; otherwise min and max must both fall in [0,
        // trackGroup.length), or IndexOutOfBoundsException is thrown. Example: with length 3, [0,
        // 2] passes and [3] throws; a null element fails while the list is compared.
        if (list.isEmpty() || ((Integer) Collections.min(list)).intValue() >= 0 && ((Integer) Collections.max(list)).intValue() < trackGroup.length) {
            this.trackGroup = trackGroup;
            // Copied into an ImmutableList, so later changes to the caller's list have no effect
            // here.
            this.trackIndices = ImmutableList.copyOf(list);
            return;
        }
        throw new IndexOutOfBoundsException();
    }
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact class rather than instanceof.
        if (o != null && TrackSelectionOverride.class == o.getClass()) {
            final TrackSelectionOverride trackSelectionOverride = (TrackSelectionOverride) o;
            return this.trackGroup.equals(trackSelectionOverride.trackGroup) && this.trackIndices.equals(trackSelectionOverride.trackIndices);
        }
        return false;
    }
    @Override
    public final int hashCode() {
        // Built from the same two parts that equals compares, so equal overrides hash alike.
        return this.trackGroup.hashCode() + this.trackIndices.hashCode() * 31;
    }
}
