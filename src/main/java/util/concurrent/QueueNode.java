/*
 * A waiter node whose default constructor records the creating thread through SyncBase.UPDATER;
 * SENTINEL holds no thread.
 */
package util.concurrent;

public final class QueueNode {
    public static final QueueNode SENTINEL = new QueueNode(0);
    public volatile Thread thread;
    public volatile QueueNode next;

    public QueueNode() {
        SyncBase.UPDATER.onStreamReset(this, Thread.currentThread());
    }

    // 不记录当前线程的构造函数，供 SENTINEL 使用
    public QueueNode(int i) {}
}
