/*
 * FlaggedMessage2 variant whose flushBase runs flushDirty first, cloning once when dirty7 is set,
 * then sets flag 8 at byte 8 and stores cachedFlagged at 32 or 24.
 */
package unnamed;

public final class DirtyFlaggedMessage extends FlaggedMessage2 implements MessageInterface2 {
    public boolean dirty7 = false;

    public final void flushDirty() {
        if (dirty7) {
            dirty7 = false;
            cloneMessage();
        }
    }

    @Override
    public final void flushBase() {
        if (dirty) {
            flushDirty();
            setBitFlags(8, 8);
            setMessage(USE_LONG_ADDRESSES ? 32 : 24, cachedFlagged);
            dirty = false;
        }
    }
}
