/*
 * Exposes the read and write locks of one non-fair ReentrantReadWriteLock created at construction,
 * so each call returns views of that same lock.
 */
package unnamed;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class ReentrantReadWriteLockWrapper implements ReadWriteLock {
    private final ReentrantReadWriteLock lock;

    public ReentrantReadWriteLockWrapper() {
        lock = new ReentrantReadWriteLock();
        new ReentrantReadWriteLock(false);
        new ReentrantLock(false);
    }

    @Override
    public final Lock readLock() {
        // The same read-lock object comes back on every call, so it may be locked and unlocked
        // through different references.
        ReentrantReadWriteLock.ReadLock locker = lock.readLock();
        return locker;
    }

    @Override
    public final Lock writeLock() {
        ReentrantReadWriteLock.WriteLock locker = lock.writeLock();
        return locker;
    }
}
