/*
 * Holds the outcome of one selection pass: per-renderer configurations and selections in parallel
 * arrays indexed by renderer, together with the tracks and the mapping info used to produce them.
 */
package media.trackselection;

import com.google.android.exoplayer2.RendererConfiguration;
import com.google.android.exoplayer2.Tracks;

import com.google.android.exoplayer2.util.Util;

public final class TrackSelectorResult {
    public final Object info;
    public final Tracks tracks;
    public final RendererConfiguration[] renderers;
    public final CateItemHolder[] trackSelectionArray;
    public final int rendererCount;

    public TrackSelectorResult(final RendererConfiguration[] renderers, final CateItemHolder[] array, final Tracks tracks, final MappedTrackInfo info) {
        this.renderers = renderers;
        // The selections array is shallow-cloned, so later writes to the caller's array do not
        // change this result; renderers is kept as given.
        this.trackSelectionArray = array.clone();
        this.tracks = tracks;
        this.info = info;
        this.rendererCount = renderers.length;
    }
    /**
     * Renderer n matches only when both its configuration and its selection are equal by the
     * null-tolerant Util.areEqual; a null other result is never equivalent, and n must be valid in
     * both results.
     */
    public final boolean isEquivalentTo(final TrackSelectorResult trackSelectorResult, final int n) {
        return trackSelectorResult != null && Util.areEqual(this.renderers[n], trackSelectorResult.renderers[n]) && Util.areEqual(this.trackSelectionArray[n], trackSelectorResult.trackSelectionArray[n]);
    }
    public final boolean isRendererEnabled(final int n) {
        // A null configuration marks renderer n as disabled.
        return this.renderers[n] != null;
    }
}
