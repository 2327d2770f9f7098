/*
 * A sample stream that is always ready, raises no error, skips nothing and answers every read with
 * an end-of-stream buffer.
 */
package app.dispatch;

import com.google.android.exoplayer2.FormatHolder;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.source.SampleStream;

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
        // No data is skipped, whatever positionUs is.
        return 0;
    }

    // Always reports the end of the stream.
    @Override
    public final int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
        // 4 is the end-of-stream flag.
        buffer.setFlags(4);
        return -4;
    }
}
