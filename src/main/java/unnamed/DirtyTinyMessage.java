/*
 * TinyMessageBase with a dirty flag. flushDirty clears the flag and calls cloneMessage once, only
 * when it was set.
 */
package unnamed;

public final class DirtyTinyMessage extends TinyMessageBase implements MessageInterface2 {

    public boolean dirty;

    public DirtyTinyMessage() {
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
