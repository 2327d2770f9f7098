/*
 * A selection that never adapts: updateSelectedTrack does nothing, so the selected index is always
 * 0, the reason 0 and the selection data null, for whatever group and tracks are passed to the
 * superclass.
 */
package media.trackselection;

import com.google.android.exoplayer2.source.TrackGroup;

import java.util.List;

public final class FixedTrackSelection extends CateItemHolder {
    @Override
    public final void updateSelectedTrack(final long n, final long n2, final List list, final chunk.MediaChunkIterator[] array) {
    }
    @Override
    public final int getSelectedIndex() {
        return 0;
    }
    @Override
    public final Object getSelectionData() {
        return null;
    }
    @Override
    public final int getSelectionReason() {
        return 0;
    }
    public FixedTrackSelection(final TrackGroup trackGroup, final int[] array) {
        super(trackGroup, array);
    }
}
