/*
 * Adds a dirty flag to SharedMessage; flush calls cloneMessage once and clears it. The constructor
 * passes three null arrays.
 */
package unnamed;

public final class SharedMessageBuilder extends SharedMessage implements MessageInterface2 {
    public boolean dirty = false;

    public final void flush() {
        if (this.dirty) {
            this.dirty = false;
            cloneMessage();
        }
    }

    public SharedMessageBuilder() {
        super((char[]) null, (byte[]) null, (byte[]) null);
    }
}
