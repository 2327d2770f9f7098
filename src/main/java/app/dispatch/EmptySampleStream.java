package app.dispatch;

import app.util.TaggedHolder;
import decoder.SampleBuffer;

/**
 * A stream with no samples. It is always ready, never throws, and skips nothing.
 */
public final class EmptySampleStream implements SampleStream {

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final void maybeThrowError() {
    }

    @Override
    public final int skipData(long positionUs) {
        return 0;
    }

    // Always reports the end of the stream.
    @Override
    public final int readData(TaggedHolder formatHolder, SampleBuffer buffer, int readFlags) {
        buffer.flags = 4;
        return -4;
    }
}
