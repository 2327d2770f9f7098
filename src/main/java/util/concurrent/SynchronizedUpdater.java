/*
 * The lock-based counterpart to AtomicUpdater. Thread and next are plain volatile stores, and each
 * compare-and-swap on a SyncBase's state, value or head runs while synchronized on that SyncBase,
 * writing only when the field holds the expected value.
 */
package util.concurrent;

import app.club.util.ClubUtils;

public final class SynchronizedUpdater extends ClubUtils {
    @Override
    public final void onSettingsUpdate(QueueNode node, QueueNode next) {
        node.next = next;
    }

    @Override
    public final void onStreamReset(QueueNode node, Thread thread) {
        node.thread = thread;
    }

    @Override
    public final boolean handleFrameHeader(SyncBase atomicSequence, SyncState syncState) {
        boolean z;
        // Locking the SyncBase makes the check and write atomic only toward other code that locks
        // the same object. The method returns true exactly when it performed the swap.
        synchronized (atomicSequence) {
            z = atomicSequence.state == syncState;
            if (z) {
                atomicSequence.state = SyncState.RELEASED;
            }
        }
        return z;
    }

    @Override
    public final boolean handleFrameData(SyncBase atomicSequence, Object obj, Object obj2) {
        boolean z;
        synchronized (atomicSequence) {
            z = atomicSequence.value == obj;
            if (z) {
                atomicSequence.value = obj2;
            }
        }
        return z;
    }

    @Override
    public final boolean handleFrameWindow(SyncBase atomicSequence, QueueNode queueNode, QueueNode queueNode2) {
        boolean z;
        synchronized (atomicSequence) {
            z = atomicSequence.head == queueNode;
            if (z) {
                atomicSequence.head = queueNode2;
            }
        }
        return z;
    }
}
