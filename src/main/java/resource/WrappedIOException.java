package resource;

import java.io.IOException;

/** Carries an IOException out of a visitor whose methods may not throw it. */
public final class WrappedIOException extends RuntimeException {
    public WrappedIOException(IOException cause) {
        super(cause);
    }
}
