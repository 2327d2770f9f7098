package playback;

/** Maps a sample timestamp in microseconds to the playback's own time. */
public interface TimestampAdjuster {
    long adjustSampleTimestamp(long timeUs);
}
