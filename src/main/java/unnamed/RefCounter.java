/*
 * Counts live handles. newHandle raises the count under this object's lock and returns a handle
 * that points back to this counter. release lowers the count once per handle, and releasing a
 * handle again has no effect.
 */
package unnamed;

public final class RefCounter {
    public int refCount;

    public RefCounter() {
        this.refCount = 0;
    }

    public RefCounter(int flags) {
        this.refCount = flags;
    }

    private final synchronized void incrementRefs() {
        refCount++;
    }

    public final RefHandle newHandle() {
        incrementRefs();
        return new RefHandle(this);
    }

    /**
     * The released flag is what makes a second release of the same handle a no-op; both are
     * checked and changed under one lock.
     */
    public final synchronized void release(RefHandle localHandle) {
        if (!localHandle.released) {
            localHandle.released = true;
            refCount--;
        }
    }

    /**
     * Both arrays are ignored, and the count starts at zero.
     */
    public RefCounter(byte[] destinationBytes, byte[] sourceBytes) {
        this.refCount = 0;
    }

    public RefCounter(int i, int j) {
    }
}
