/*
 * SharedMessage subclass with a dirty flag; clearDirty calls cloneMessage only when dirty is true,
 * then resets it. The tag parameters are ignored, and each constructor only selects a
 * SharedMessage overload through its typed null arguments.
 */
package unnamed;

public final class MutableSharedMessage extends SharedMessage implements MessageInterface2 {
    public boolean dirty = false;

    public MutableSharedMessage(char[] tag) {
        super((byte[]) null, (byte[]) null, (byte[]) null, (byte[]) null);
    }

    public final void clearDirty() {
        if (dirty) {
            dirty = false;
            cloneMessage();
        }
    }

    public MutableSharedMessage(byte[] tag) {
        super((byte[]) null, (char[]) null, (byte[]) null);
    }

    public MutableSharedMessage() {
        super((short[]) null);
    }
}
