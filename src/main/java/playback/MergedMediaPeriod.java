package playback;

import app.dispatch.LoaderCallback;
import app.dispatch.SequenceableSource;

import com.google.android.exoplayer2.source.TrackGroupArray;

/**
 * A media period made of several sample stream wrappers. It counts the wrappers still preparing,
 * and once all are prepared holds their track groups merged in wrapper order.
 */
public class MergedMediaPeriod implements SequenceableSource {
    public Callback callback;
    public int pendingPrepareCount;
    public SampleStreamWrapper[] wrappers;
    public TrackGroupArray trackGroups;

    /** Told when the period has new data and when it is prepared. */
    public interface Callback extends LoaderCallback {
        void onPrepared(MergedMediaPeriod mediaPeriod);
    }
}
