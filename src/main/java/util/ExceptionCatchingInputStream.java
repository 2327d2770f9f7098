/*
 * Each read or skip goes to the wrapped stream unchanged; a failing call records its IOException
 * in error and then rethrows it, so the failure is both thrown and kept.
 */
package util;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Passes reads through and keeps the last IOException, so a decoder's caller can rethrow it. */
public final class ExceptionCatchingInputStream extends FilterInputStream {
    /**
     * Null until a call fails; a later failure overwrites it, and nothing here resets it. Being
     * volatile, it shows the latest failure to any thread that reads it.
     */
    public volatile IOException error;

    public ExceptionCatchingInputStream(InputStream in) {
        super(in);
    }

    @Override
    public int read() throws IOException {
        try {
            return super.read();
        } catch (IOException e) {
            error = e;
            throw e;
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int count) throws IOException {
        try {
            return super.read(buffer, offset, count);
        } catch (IOException e) {
            error = e;
            throw e;
        }
    }

    @Override
    public long skip(long count) throws IOException {
        try {
            return super.skip(count);
        } catch (IOException e) {
            error = e;
            throw e;
        }
    }
}
