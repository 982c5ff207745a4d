/*
 * FourStringMessage with a dirty flag. flushDirty clears the flag and calls cloneMessage once,
 * only when it was set.
 */
package unnamed;

public final class DirtyStringMessage extends FourStringMessage implements MessageInterface2 {

    public boolean dirty;

    public DirtyStringMessage() {
        super();
        dirty = false;
    }

    public final void flushDirty() {
        if (dirty) {
            dirty = false;
            cloneMessage();
        }
    }
}
