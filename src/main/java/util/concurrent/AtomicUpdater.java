/*
 * A lock-free implementation of the ClubUtils hooks over SyncBase and QueueNode, built on five
 * reflective field updaters. Writes to a node's thread and next link use lazySet. The three
 * compare-and-swap hooks act on a SyncBase's state, value and head, matching what
 * SynchronizedUpdater does under a lock.
 */
package util.concurrent;

import app.club.util.ClubUtils;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicUpdater extends ClubUtils {
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater nodeUpdater;
    public final AtomicReferenceFieldUpdater stateUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    /**
     * The arguments are stored in order as thread, next, head, state and value updaters, so a
     * caller passing them in another order makes each hook touch the wrong field.
     */
    public AtomicUpdater(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater2, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater3, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater4, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater5) {
        this.threadUpdater = atomicReferenceFieldUpdater;
        this.nextUpdater = atomicReferenceFieldUpdater2;
        this.nodeUpdater = atomicReferenceFieldUpdater3;
        this.stateUpdater = atomicReferenceFieldUpdater4;
        this.valueUpdater = atomicReferenceFieldUpdater5;
    }

    @Override
    public final void onSettingsUpdate(QueueNode node, QueueNode next) {
        // lazySet is an ordered write that may not be visible to other threads at once;
        // QueueNode's constructor uses it on a node no other thread holds yet.
        this.nextUpdater.lazySet(node, next);
    }

    @Override
    public final void onStreamReset(QueueNode node, Thread thread) {
        this.threadUpdater.lazySet(node, thread);
    }

    /**
     * Moves state to RELEASED only if it currently equals the given state. The loop exits false as
     * soon as the field reads anything else and repeats while it still reads the expected value,
     * so true means this call made the swap.
     */
    @Override
    public final boolean handleFrameHeader(SyncBase base, SyncState state) {
        SyncState released = SyncState.RELEASED;
        AtomicReferenceFieldUpdater updater = this.stateUpdater;
        while (!updater.compareAndSet(base, state, released)) {
            if (updater.get(base) != state) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean handleFrameData(SyncBase base, Object expected, Object newValue) {
        AtomicReferenceFieldUpdater updater = this.valueUpdater;
        while (!updater.compareAndSet(base, expected, newValue)) {
            if (updater.get(base) != expected) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean handleFrameWindow(SyncBase base, QueueNode expected, QueueNode newValue) {
        AtomicReferenceFieldUpdater updater = this.nodeUpdater;
        while (!updater.compareAndSet(base, expected, newValue)) {
            if (updater.get(base) != expected) {
                return false;
            }
        }
        return true;
    }

}
