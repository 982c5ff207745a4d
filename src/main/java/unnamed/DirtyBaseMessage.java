/*
 * BaseMessage variant whose four flushes first call clearDirty, so a set dirty flag triggers
 * cloneMessage before the child is written.
 */
package unnamed;

public final class DirtyBaseMessage extends BaseMessage implements MessageInterface2 {

    /**
     * While true, the next flush of a dirty child calls cloneMessage before writing.
     */
    public boolean dirty;

    public DirtyBaseMessage() {
        dirty = false;
    }

    /**
     * The flag is cleared before the clone, so cloneMessage runs at most once; later flushes in
     * the same prepare see false and skip it.
     */
    private final void clearDirty() {
        if (dirty) {
            dirty = false;
            cloneMessage();
        }
    }

    @Override
    public final void flushK() {
        if (dirtyK) {
            clearDirty();
            setBitFlags(8, 4);
            setMessage(is64Bit ? 32 : 20, childK);
            dirtyK = false;
        }
    }

    @Override
    public final void flushN() {
        if (dirtyN) {
            clearDirty();
            setBitFlags(8, 32);
            setMessage(is64Bit ? 56 : 32, childN);
            dirtyN = false;
        }
    }

    @Override
    public final void flushM() {
        if (dirtyM) {
            clearDirty();
            setBitFlags(8, 16);
            setMessage(is64Bit ? 48 : 28, childM);
            dirtyM = false;
        }
    }

    @Override
    public final void flushI() {
        if (dirtyI) {
            clearDirty();
            setBitFlags(8, 1);
            setMessage(is64Bit ? 16 : 12, childI);
            dirtyI = false;
        }
    }
}
