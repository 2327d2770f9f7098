package util.concurrent;

/**
 * A state entry of a SyncBase. RELEASED is the marker that handleFrameHeader swaps in once the
 * state held has been taken; it is compared by reference.
 */
public final class SyncState {
    public static final SyncState RELEASED = new SyncState();
}
