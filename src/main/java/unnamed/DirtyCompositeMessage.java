/*
 * CompositeMessageBase variant whose items flush first runs flushDirty, so the message is cloned
 * before the items slot and its flag are written.
 */
package unnamed;

public final class DirtyCompositeMessage extends CompositeMessageBase implements MessageInterface2 {
    public boolean dirtyFlag = false;

    /**
     * Clones at most once per dirty period, since the flag is cleared before cloneMessage runs.
     */
    public final void flushDirty() {
        if (dirtyFlag) {
            dirtyFlag = false;
            cloneMessage();
        }
    }

    @Override
    public final void flushItems() {
        if (dirty) {
            flushDirty();
            setBitFlags(9, 2);
            setMessage(USE_LONG_ADDRESSES ? 64 : 40, cachedItems);
            dirty = false;
        }
    }
}
