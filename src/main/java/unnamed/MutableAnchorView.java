/*
 * Writes pending first and second values into the underlying message, cloning it first when dirty.
 */
package unnamed;

public final class MutableAnchorView extends PairedUpbMessage implements MessageInterface2 {
    public boolean dirty = false;

    @Override
    public final void flushSecond() {
        // The slot offset is 16 or 24, set by USE_LONG_ADDRESSES; clearing secondDirty makes
        // repeat calls do nothing.
        if (this.secondDirty) {
            flushDirty();
            setBitFlags(8, 2);
            setMessage(true != USE_LONG_ADDRESSES ? 16 : 24, this.second);
            this.secondDirty = false;
        }
    }

    public final void flushDirty() {
        if (this.dirty) {
            this.dirty = false;
            cloneMessage();
        }
    }

    @Override
    public final void flushFirst() {
        // Mirrors flushSecond, with flag 1 and offset 12 or 16.
        if (this.firstDirty) {
            flushDirty();
            setBitFlags(8, 1);
            setMessage(true != USE_LONG_ADDRESSES ? 12 : 16, this.first);
            this.firstDirty = false;
        }
    }
}
