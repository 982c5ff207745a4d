/*
 * DualCachedMessage variant in which each flush runs flushDirty before writing its slot, so the
 * message is cloned once before the first of the two writes.
 */
package unnamed;

public final class DualDirtyMessage extends DualCachedMessage implements MessageInterface2 {
    public boolean dirty = false;

    @Override
    public final void flushFirst() {
        if (dirtyFirst) {
            flushDirty();
            setBitFlags(8, 1);
            setMessage(USE_LONG_ADDRESSES ? 16 : 12, cachedSecond);
            dirtyFirst = false;
        }
    }

    @Override
    public final void flushSecond() {
        if (dirtySecond) {
            flushDirty();
            setBitFlags(8, 2);
            setMessage(USE_LONG_ADDRESSES ? 24 : 16, cachedFirst);
            dirtySecond = false;
        }
    }

    /**
     * Clearing the flag before cloneMessage keeps the second flush in prepare from cloning again.
     */
    public final void flushDirty() {
        if (dirty) {
            dirty = false;
            cloneMessage();
        }
    }
}
