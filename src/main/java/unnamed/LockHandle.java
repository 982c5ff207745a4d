package unnamed;

import java.io.Closeable;

/**
 * Holds a lock that its owner took before handing it out; close releases it. kind says which
 * owner: 1 is a ClockSync, whose getClock returns with its lock held.
 */
public final class LockHandle implements Closeable {
    private final int kind;
    private final Object owner;

    public LockHandle(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void close() {
        switch (this.kind) {
            case 1:
                ((ClockSync) this.owner).lock.unlock();
                return;
            default:
                throw new IllegalStateException("Unknown lock handle kind " + this.kind);
        }
    }
}
