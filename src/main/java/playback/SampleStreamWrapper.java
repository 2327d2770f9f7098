package playback;

import app.dispatch.SequenceableSource;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.util.Assertions;

/**
 * One of the sample streams a MergedMediaPeriod loads side by side; its track groups are known once
 * it is prepared.
 */
public class SampleStreamWrapper implements SequenceableSource {
    public boolean prepared;
    public TrackGroupArray trackGroups;

    /** Fails unless the wrapper is prepared and holds its track groups. */
    public void assertPrepared() {
        Assertions.checkState(prepared);
        Assertions.checkNotNull(trackGroups);
    }
}
