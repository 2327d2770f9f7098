/*
 * Holds a timestamp-keyed FIFO, an HTTP source factory and a transport-stream timestamp search in
 * one class. In the queue layout, put appends in increasing timestamp order, grow doubles the
 * arrays when full, and removeUntil pops from head toward a target time. All queue entry points
 * except grow are synchronized, so they share one lock. The no-argument constructor leaves every
 * field null or zero, so items and timestamps must be set before searchForTimestamp or
 * onSeekFinished run. onSeekFinished empties the peek buffer after a search.
 */
package app.widget;

import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.TimestampAdjuster;
import com.google.android.exoplayer2.util.Util;
import navigation.ActivityNavigator;

import java.io.IOException;
import java.util.Arrays;

/**
 * One holder reused in three layouts chosen by the constructor: a timestamp-ordered ring buffer,
 * an HTTP data source factory, or a transport packet scanner for seeking. Methods cast the fields to the types their layout
 * expects, so calling one on an instance built for the other layout throws ClassCastException.
 */
public final class PacketQueue implements DataSource.Factory {
    public Object items;
    public Object timestamps;
    public int size;
    public int head;

    /**
     * Any type other than 2 gives the HTTP layout; its user agent in items starts null.
     */
    public PacketQueue(int type) {
        switch (type) {
            case 2:
                // Ring buffer of timestamps and their values
                this.timestamps = new long[10];
                // Both arrays start with capacity 10, and grow keeps them the same length.
                this.items = new Object[10];
                return;
            default:
                // HTTP data sources: items is the user agent, head the connect and size the read
                // timeout in ms, timestamps the default request properties.
                this.timestamps = new HttpDataSource.RequestProperties();
                this.head = 8000;
                this.size = 8000;
                return;
        }
    }

    /**
     * head takes size here, and the check needs originCount.length * 2 == maxCount.length * 3. For
     * example, lengths 6 and 4 pass, while 4 and 4 throw IllegalArgumentException. Widening to
     * long keeps the products from overflowing int.
     */
    public PacketQueue(
            int size, float[] originCount, float[] maxCount, int maxMultiple) {
        this.head = size;
        Assertions.checkArgument(originCount.length * 2L == maxCount.length * 3L);
        this.timestamps = originCount;
        this.items = maxCount;
        this.size = maxMultiple;
    }

    public PacketQueue() {}

    /**
     * Appends at the tail. A timestamp not greater than the newest stored one drops the whole
     * queue first: with 100 and 200 stored, putting 150 clears both and leaves only 150.
     */
    public synchronized void put(long originCount, Object maxCount) {
        if (this.size > 0) {
            // Index of the newest entry. With capacity 10, head 8 and size 4, it is (8 + 4 - 1) %
            // 10 = 1.
            int lastIndex = (this.head + this.size - 1) % ((Object[]) this.items).length;
            if (originCount <= ((long[]) this.timestamps)[lastIndex]) {
                this.clear();
            }
        }

        // Must run before the index is computed, because it can double the capacity and move head
        // to 0.
        this.grow();
        int end = this.head + this.size;
        int index = end % ((Object[]) this.items).length;
        ((long[]) this.timestamps)[index] = originCount;
        ((Object[]) this.items)[index] = maxCount;
        ++this.size;
    }

    public synchronized void clear() {
        this.head = 0;
        this.size = 0;
        // Only items are nulled, releasing their references. Old timestamps stay but cannot be
        // read while size is 0.
        Arrays.fill((Object[]) this.items, null);
    }

    /**
     * Doubles capacity only when full and unrolls the ring so the oldest entry lands at index 0.
     * With length 4 and head 3, slot 3 moves to 0 and slots 0..2 move to 1..3. put calls it while
     * holding the lock.
     */
    public void grow() {
        int oldLength = ((Object[]) this.items).length;
        if (this.size < oldLength) {
            return;
        }

        int newLength = oldLength * 2;
        long[] newTimestamps = new long[newLength];
        Object[] newItems = new Object[newLength];
        int tailLength = oldLength - this.head;
        System.arraycopy((long[]) this.timestamps, this.head, newTimestamps, 0, tailLength);
        System.arraycopy((Object[]) this.items, this.head, newItems, 0, tailLength);
        if (this.head > 0) {
            System.arraycopy((long[]) this.timestamps, 0, newTimestamps, tailLength, this.head);
            System.arraycopy((Object[]) this.items, 0, newItems, tailLength, this.head);
        }

        this.timestamps = newTimestamps;
        this.items = newItems;
        this.head = 0;
    }

    /**
     * Pops entries at or before originCount and returns the last one popped, or null on an empty
     * queue. With maxCount false, it also takes the first later entry if that entry is strictly
     * closer than the previous one popped. For example, with 100 and 180 queued and target 150,
     * the diffs are 50 then -30; 30 < 50, so 180 is returned. With maxCount true, later entries
     * are never taken.
     */
    public synchronized Object removeUntil(long originCount, boolean maxCount) {
        Object result = null;
        long previousDiff = Long.MAX_VALUE;

        while (this.size > 0) {
            long diff = originCount - ((long[]) this.timestamps)[this.head];
            if (diff < 0L && (maxCount || -diff >= previousDiff)) {
                break;
            }

            result = this.removeHead();
            previousDiff = diff;
        }

        return result;
    }

    /**
     * Throws IllegalStateException when empty. It clears the slot so the queue keeps no reference
     * to the returned item, and wraps head around the ring.
     */
    public Object removeHead() {
        Assertions.checkState(this.size > 0);
        Object[] itemArray = (Object[]) this.items;
        int index = this.head;
        Object item = itemArray[index];
        itemArray[index] = null;
        this.head = (index + 1) % itemArray.length;
        --this.size;
        return item;
    }

    @Override
    public DataSource createDataSource() {
        // Builds a new source on every call from the current field values, with the request
        // properties passed as a snapshot.
        return new DefaultHttpDataSource.Factory()
                .setUserAgent((String) this.items)
                .setConnectTimeoutMs(this.head)
                .setReadTimeoutMs(this.size)
                .setDefaultRequestProperties(((HttpDataSource.RequestProperties) this.timestamps).getSnapshot())
                .createDataSource();
    }

    /**
     * The packet scanner: size caps how many bytes are peeked per call, head is the PCR packet id
     * passed to the packet timestamp reader, timestamps the TimestampAdjuster and items the
     * ParsableByteArray.
     */
    public BinarySearchSeeker.TimestampSearchResult searchForTimestamp(ExtractorInput extractorInput, long targetTimestamp) throws IOException {
        long inputPosition = extractorInput.getPosition();
        // Peeks at most size bytes, fewer near the end of input. Peeking does not advance the
        // input position.
        int bytesToSearch = (int) Math.min(this.size, extractorInput.getLength() - inputPosition);
        ParsableByteArray packetBuffer = (ParsableByteArray) this.items;
        packetBuffer.reset(bytesToSearch);
        extractorInput.peekFully(packetBuffer.getData(), 0, bytesToSearch, false);
        int limit = packetBuffer.limit();
        // These offsets are relative to the peeked window; the results add inputPosition to them.
        long lastEndOffset = -1L;
        long lastStartOffset = -1L;
        // Starts at the same marker the packet timestamp is compared with, and stays there until a
        // timestamped packet has been accepted.
        long lastTimestamp = -9223372036854775807L;

        // Scan 188-byte packets, each starting at a 0x47 sync byte
        while (packetBuffer.bytesLeft() >= 188) {
            byte[] data = packetBuffer.getData();
            int start;
            // If no sync byte remains, start reaches limit and the end check below stops the scan.
            for (start = packetBuffer.getPosition(); start < limit && data[start] != 71; start++) {
            }

            int end = start + 188;
            if (end > limit) {
                break;
            }

            long packetTimestamp = ActivityNavigator.readTimestampFromPacket(packetBuffer, start, this.head);
            if (packetTimestamp != -9223372036854775807L) {
                long adjustedTimestamp = ((TimestampAdjuster) this.timestamps).adjustTsTimestamp(packetTimestamp);
                if (adjustedTimestamp > targetTimestamp) {
                    // No earlier timestamped packet was seen in this window, so the target lies
                    // before it and the seeker is told the estimate was too far.
                    if (lastTimestamp == -9223372036854775807L) {
                        return BinarySearchSeeker.TimestampSearchResult.overestimatedResult(adjustedTimestamp, inputPosition);
                    }

                    return BinarySearchSeeker.TimestampSearchResult.targetFoundResult(inputPosition + lastStartOffset);
                }

                // Close enough counts as found at this packet: with target 500000 and an adjusted
                // time of 450000, 550000 > 500000, so this packet's position is returned.
                if (100000L + adjustedTimestamp > targetTimestamp) {
                    return BinarySearchSeeker.TimestampSearchResult.targetFoundResult(inputPosition + start);
                }

                lastStartOffset = start;
                lastTimestamp = adjustedTimestamp;
            }

            packetBuffer.setPosition(end);
            lastEndOffset = end;
        }

        // Every timestamp was below the target, so the seeker is told to continue after the last
        // whole packet scanned.
        return lastTimestamp != -9223372036854775807L ? BinarySearchSeeker.TimestampSearchResult.underestimatedResult(lastTimestamp, inputPosition + lastEndOffset) : BinarySearchSeeker.TimestampSearchResult.NO_TIMESTAMP_IN_RANGE_RESULT;
    }

    /**
     * Resets the peek buffer to an empty array, dropping the last scanned window.
     */
    public void onSeekFinished() {
        byte[] emptyData = Util.EMPTY_BYTE_ARRAY;
        ParsableByteArray packetBuffer = (ParsableByteArray) this.items;
        packetBuffer.reset(emptyData, emptyData.length);
    }
}
