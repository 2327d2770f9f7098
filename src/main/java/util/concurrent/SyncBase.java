package util.concurrent;

import app.club.util.ClubUtils;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * The shared state that the updaters change: a value, a state entry and the head of a queue of
 * waiting nodes. UPDATER makes the check-and-set changes: with field updaters (AtomicUpdater)
 * where the runtime allows them, else under this object's monitor (SynchronizedUpdater).
 */
public class SyncBase {
    public static final ClubUtils UPDATER;

    static {
        ClubUtils updater;
        try {
            updater = new AtomicUpdater(
                    AtomicReferenceFieldUpdater.newUpdater(QueueNode.class, Thread.class, "thread"),
                    AtomicReferenceFieldUpdater.newUpdater(QueueNode.class, QueueNode.class, "next"),
                    AtomicReferenceFieldUpdater.newUpdater(SyncBase.class, QueueNode.class, "head"),
                    AtomicReferenceFieldUpdater.newUpdater(SyncBase.class, SyncState.class, "state"),
                    AtomicReferenceFieldUpdater.newUpdater(SyncBase.class, Object.class, "value"));
        } catch (RuntimeException | Error e) {
            updater = new SynchronizedUpdater();
        }
        UPDATER = updater;
    }

    public volatile Object value;
    public volatile SyncState state;
    public volatile QueueNode head;
}
