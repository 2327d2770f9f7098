package stream;

import java.io.IOException;

/**
 * Thrown by a {@link ByteReader} when the source ends before anything could be read.
 */
public final class EndOfStreamException extends IOException {
    public EndOfStreamException() {
        super("Unexpectedly reached end of a file");
    }
}
