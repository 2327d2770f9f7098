/*
 * Records how track groups map onto renderers: position i in rendererTrackTypes, trackGroups,
 * rendererMixedMimeTypeSupport and the first dimension of trackSupport all describe renderer i.
 * The arrays are stored as given, not copied, so a later change to them shows through this object.
 */
package media.trackselection;

import com.google.android.exoplayer2.source.TrackGroupArray;

public final class MappedTrackInfo {

    public final int[] rendererTrackTypes;
    public final TrackGroupArray[] trackGroups;
    public final int[][][] trackSupport;
    public final int[] rendererMixedMimeTypeSupport;
    public final TrackGroupArray unmappedTrackGroups;
    public final int rendererCount;

    /**
     * The constructor takes rendererMixedMimeTypeSupport before trackSupport, which is the reverse
     * of the field order.
     */
    public MappedTrackInfo(final int[] rendererTrackTypes, final TrackGroupArray[] trackGroups, final int[] rendererMixedMimeTypeSupport, final int[][][] trackSupport, final TrackGroupArray unmappedTrackGroups) {
        this.rendererTrackTypes = rendererTrackTypes;
        this.trackGroups = trackGroups;
        this.trackSupport = trackSupport;
        this.rendererMixedMimeTypeSupport = rendererMixedMimeTypeSupport;
        this.unmappedTrackGroups = unmappedTrackGroups;
        // The count comes from rendererTrackTypes alone; the other arrays are expected to be the
        // same length, and no check enforces it.
        this.rendererCount = rendererTrackTypes.length;
    }
}
