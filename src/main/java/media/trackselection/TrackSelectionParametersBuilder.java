/*
 * Mutable holder of track selection constraints. The no-argument constructor sets maxima to
 * Integer.MAX_VALUE and role flags and boolean switches to their off values; copyFrom overwrites
 * every field from a SeekbarUtils, and setViewportSize adjusts the viewport. Fields are public, so
 * callers can also edit them directly.
 */
package media.trackselection;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.M0_2;
import com.google.common.collect.Q_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public class TrackSelectionParametersBuilder{
    /**
     * Maxima default to Integer.MAX_VALUE, which places no upper bound on these values.
     */
    public int maxVideoWidth;
    public int maxVideoHeight;
    public int maxVideoFrameRate;
    public int maxVideoBitrate;
    /**
     * Minima are not set by either constructor and keep Java's default of 0.
     */
    public int minVideoWidth;
    public int minVideoHeight;
    public int minVideoFrameRate;
    public int minVideoBitrate;
    public int viewportWidth;
    public int viewportHeight;
    /**
     * Left true by default and set back to true by every setViewportSize call.
     */
    public boolean viewportOrientationMayChange;
    public ImmutableList preferredVideoMimeTypes;
    public int maxAudioChannelCount;
    public ImmutableList preferredAudioLanguages;
    /**
     * Role-flag preferences start at 0, which getFlagMatchScore treats as sharing no bits with any
     * flag set.
     */
    public int preferredTextRoleFlags;
    public int maxAudioBitrate;
    public int maxTextBitrate;
    public ImmutableList preferredTextLanguages;
    public ImmutableList preferredAudioMimeTypes;
    public int preferredVideoRoleFlags;
    public int preferredAudioRoleFlags;
    public boolean forceLowestBitrate;
    public boolean forceHighestSupportedBitrate;
    public boolean allowMultipleAdaptiveSelections;
    /**
     * Values are TrackSelectionOverride objects; clearOverridesForGroup filters on each value's
     * track type, not on the key.
     */
    public HashMap overrides;
    /**
     * A fresh set in the no-argument constructor and a copy in copyFrom, so edits here do not
     * reach the source.
     */
    public HashSet disabledTrackTypes;
    /**
     * n is matched against each override's trackGroup.type, so every override of that track type
     * is removed, whichever group it belongs to; removal goes through the iterator so the map can
     * change during the walk.
     */
    public void clearOverridesForGroup(final int n) {
        final Iterator iterator = this.overrides.values().iterator();
        while (iterator.hasNext()) {
            if (((TrackSelectionOverride) iterator.next()).trackGroup.type == n) {
                iterator.remove();
            }
        }
    }
    /**
     * Scalar and list fields are assigned directly, while disabledTrackTypes and overrides get new
     * HashSet and HashMap copies; the copies are shallow, so the override objects themselves are
     * still shared with seekbarUtils.
     */
    public final void copyFrom(final SeekbarUtils seekbarUtils) {
        this.maxVideoWidth = seekbarUtils.maxVideoWidth;
        this.maxVideoHeight = seekbarUtils.maxVideoHeight;
        this.maxVideoFrameRate = seekbarUtils.maxVideoFrameRate;
        this.maxVideoBitrate = seekbarUtils.maxVideoBitrate;
        this.minVideoWidth = seekbarUtils.minVideoWidth;
        this.minVideoHeight = seekbarUtils.minVideoHeight;
        this.minVideoFrameRate = seekbarUtils.minVideoFrameRate;
        this.minVideoBitrate = seekbarUtils.minVideoBitrate;
        this.viewportWidth = seekbarUtils.viewportWidth;
        this.viewportHeight = seekbarUtils.viewportHeight;
        this.viewportOrientationMayChange = seekbarUtils.viewportOrientationMayChange;
        this.preferredVideoMimeTypes = seekbarUtils.preferredVideoMimeTypes;
        this.maxAudioChannelCount = seekbarUtils.maxAudioChannelCount;
        this.preferredAudioLanguages = seekbarUtils.preferredAudioLanguages;
        this.preferredTextRoleFlags = seekbarUtils.preferredTextRoleFlags;
        this.maxAudioBitrate = seekbarUtils.maxAudioBitrate;
        this.maxTextBitrate = seekbarUtils.maxTextBitrate;
        this.preferredTextLanguages = seekbarUtils.preferredTextLanguages;
        this.preferredAudioMimeTypes = seekbarUtils.preferredAudioMimeTypes;
        this.preferredVideoRoleFlags = seekbarUtils.preferredVideoRoleFlags;
        this.preferredAudioRoleFlags = seekbarUtils.preferredAudioRoleFlags;
        this.forceLowestBitrate = seekbarUtils.forceLowestBitrate;
        this.forceHighestSupportedBitrate = seekbarUtils.forceHighestSupportedBitrate;
        this.allowMultipleAdaptiveSelections = seekbarUtils.allowMultipleAdaptiveSelections;
        this.disabledTrackTypes = new HashSet(seekbarUtils.disabledTrackTypes);
        this.overrides = new HashMap(seekbarUtils.overrides);
    }

    /**
     * Creates the mutable collections first, so clearOverridesForGroup and later edits can run on
     * a fresh builder.
     */
    public TrackSelectionParametersBuilder() {
        this.overrides = new HashMap();
        this.disabledTrackTypes = new HashSet();
        this.maxVideoWidth = Integer.MAX_VALUE;
        this.maxVideoHeight = Integer.MAX_VALUE;
        this.maxVideoFrameRate = Integer.MAX_VALUE;
        this.maxVideoBitrate = Integer.MAX_VALUE;
        this.viewportWidth = Integer.MAX_VALUE;
        this.viewportHeight = Integer.MAX_VALUE;
        this.viewportOrientationMayChange = true;
        final Q_2 emptyIterator = ImmutableList.b;
        // Each preference list, video and audio mime types and audio and text languages, starts as
        // M0_2.e.
        this.preferredVideoMimeTypes = M0_2.e;
        // Like the other maxima, the channel count starts at MAX_VALUE.
        this.maxAudioChannelCount = Integer.MAX_VALUE;
        this.preferredAudioLanguages = M0_2.e;
        this.preferredTextRoleFlags = 0;
        this.maxAudioBitrate = Integer.MAX_VALUE;
        this.maxTextBitrate = Integer.MAX_VALUE;
        this.preferredTextLanguages = M0_2.e;
        this.preferredAudioMimeTypes = M0_2.e;
        this.preferredVideoRoleFlags = 0;
        this.preferredAudioRoleFlags = 0;
        this.forceLowestBitrate = false;
        this.forceHighestSupportedBitrate = false;
        this.allowMultipleAdaptiveSelections = false;
    }

    /**
     * Stores the sizes as given, without checks on sign or order, and sets
     * viewportOrientationMayChange back to true on every call.
     */
    public TrackSelectionParametersBuilder setViewportSize(final int viewportWidth, final int viewportHeight) {
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.viewportOrientationMayChange = true;
        return this;
    }

    // Leaves every field at its default value.
    public TrackSelectionParametersBuilder(final int i) {
    }
}
