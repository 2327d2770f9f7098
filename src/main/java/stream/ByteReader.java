package stream;

import java.io.IOException;

/**
 * Reads image header bytes from a source, big-endian, one byte at a time where asked.
 */
public interface ByteReader {
    /** Skips up to total bytes and returns how many were passed. */
    long skipBytes(long total) throws IOException;

    /** Reads up to length bytes into bytes and returns how many were read. */
    int readFully(byte[] bytes, int length) throws IOException;

    /** One unsigned byte, 0 to 255. */
    short readShort() throws IOException;

    /** Two unsigned bytes, high byte first, 0 to 65535. */
    int readInt() throws IOException;
}
