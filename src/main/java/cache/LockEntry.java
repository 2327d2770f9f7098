package cache;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/** The write lock of one cache key and the number of threads that wait for or hold it. */
public final class LockEntry {
    public final Lock lock = new ReentrantLock();
    public int interestedThreads;
}
