/*
 * Passes upstream bytes through in blocks of blockSize and, between blocks, reads an inline
 * metadata block and writes it to the output sink's metadata track. Each read returns data only up
 * to the end of the current block. Once remainingInBlock reaches zero, the next read first
 * consumes a length byte and that many metadata bytes, then resets the counter. Metadata samples
 * are timestamped from the sink's seek time and the owner's largest queued timestamp.
 */
package app.dispatch;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.IOException;
import java.util.Map;

public final class SingleSampleDataSource implements DataSource {
    public final byte[] oneByteBuffer;
    public final DataSource upstream;
    public final int blockSize;
    public final ThreadListAdapter outputSink;
    /**
     * Data bytes left before the next length byte; starts at blockSize and is reset to it after
     * each metadata block.
     */
    public int remainingInBlock;

    public SingleSampleDataSource(DataSource dataSource, int blockSize, ThreadListAdapter outputSink) {
        // Zero or negative sizes are rejected, since the counter above starts at this value and
        // caps every data read.
        Assertions.checkArgument(blockSize > 0);
        this.upstream = dataSource;
        this.blockSize = blockSize;
        this.outputSink = outputSink;
        this.oneByteBuffer = new byte[1];
        this.remainingInBlock = blockSize;
    }

    @Override
    public final Uri getUri() {
        return this.upstream.getUri();
    }

    @Override
    public final void addTransferListener(TransferListener transferListener) {
        // getClass() serves as a null check, throwing NullPointerException before the listener
        // reaches upstream.
        transferListener.getClass();
        this.upstream.addTransferListener(transferListener);
    }

    @Override
    public final long open(DataSpec dataSpec) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public final void close() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int read(byte[] buffer, int offset, int readLength) throws IOException {
        if (this.remainingInBlock == 0) {
            // A length byte (in units of 16 bytes) and a metadata block precede each data block.
            byte[] oneByteBuffer = this.oneByteBuffer;
            int result = 0;
            // End of input at the length byte ends the read with -1.
            if (this.upstream.read(oneByteBuffer, 0, 1) == -1) {
                return -1;
            }
            // The unsigned byte times 16: a byte of 3 gives 48 metadata bytes, 255 gives 4080, and
            // 0 means no metadata.
            int oneByteReadValue = (this.oneByteBuffer[0] & 255) << 4;
            if (oneByteReadValue != 0) {
                int blockSize = oneByteReadValue;
                byte[] temp = new byte[blockSize];

                // Loops because upstream may return fewer bytes than asked; result is the write
                // offset into temp.
                while (blockSize > 0) {
                    int bytesRead = this.upstream.read(temp, result, blockSize);
                    if (bytesRead == -1) {
                        return -1;
                    }

                    result += bytesRead;
                    blockSize -= bytesRead;
                }

                // Trims trailing zero padding: with 48 bytes of which the last 20 are zero, 28
                // remain, and an all-zero block leaves 0 and writes nothing.
                for (; oneByteReadValue > 0 && temp[oneByteReadValue - 1] == 0; --oneByteReadValue) {
                }

                if (oneByteReadValue > 0) {
                    ParsableByteArray reader = new ParsableByteArray(temp, oneByteReadValue);
                    ThreadListAdapter adapter = this.outputSink;
                    long lastSampleTimeUs;
                    // The first sample uses seekTimeUs; later ones use the larger of it and the
                    // owner's largest queued timestamp, so no sample falls before seekTimeUs.
                    if (!adapter.seenMetadata) {
                        lastSampleTimeUs = adapter.seekTimeUs;
                    } else {
                        lastSampleTimeUs = Math.max(adapter.owner.getLargestQueuedTimestampUs(true), adapter.seekTimeUs);
                    }

                    int length = reader.bytesLeft();
                    PageListHolder trackOutput = adapter.metadataOutput;
                    trackOutput.getClass();
                    trackOutput.sampleData(length, reader);
                    // Flag 1 marks the metadata sample as a key frame.
                    int flags = 1;
                    trackOutput.sampleMetadata(lastSampleTimeUs, flags, length, 0, null);
                    adapter.seenMetadata = true;
                }
            }

            // Reset also happens when the metadata was empty, so the next blockSize data bytes
            // pass straight through.
            this.remainingInBlock = this.blockSize;
        }

        // Never reads past the block boundary, so the counter reaches 0 exactly where a length
        // byte is expected.
        int result = this.upstream.read(buffer, offset, Math.min(this.remainingInBlock, readLength));
        if (result != -1) {
            this.remainingInBlock -= result;
        }

        return result;
    }

}
