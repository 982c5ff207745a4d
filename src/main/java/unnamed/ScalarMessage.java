/*
 * Wrapper on ScalarTable's table whose dirty flag orders cloning around shared wrappers.
 * wrapMessage and wrapMessageAlt return a wrapper over the current message and set the flag. The
 * next setter or flushDirty then calls cloneMessage once and clears the flag before writing. The
 * array-typed constructors only pick a superclass overload through a typed null.
 */
package unnamed;

public final class ScalarMessage extends UpbMessageWrapper implements MessageInterface2 {

    /**
     * True after a wrapper over the current message has been handed out and before the next
     * cloneMessage.
     */
    public boolean dirty = false;

    public ScalarMessage(byte[] d, byte[] d2) {
        super(ScalarTable.table);
    }
    public final void setExtensionChecked(MessageFactory4 ext, UpbMessageWrapper value) {
        if (dirty) {
            dirty = false;
            cloneMessage();
        }
        setExtension(ext, value);
    }

    /**
     * If already dirty, cloneMessage runs first and the flag stays set, so every later write still
     * clones once more.
     */
    public final UpbMessageWrapper wrapMessage() {
        if (dirty) {
            cloneMessage();
        } else {
            dirty = true;
        }
        return new UpbMessageWrapper(message, (short[][]) null);
    }

    /**
     * Sets bit 1 at byte 8 and writes the float at offset 12.
     */
    public final void setFloatChecked(float newValue) {
        if (dirty) {
            dirty = false;
            cloneMessage();
        }
        setBitFlags(8, 1);
        setFloat(12, newValue);
    }

    public final UpbMessageWrapper wrapMessageAlt() {
        if (dirty) {
            cloneMessage();
        } else {
            dirty = true;
        }
        return new UpbMessageWrapper(message, (byte[][]) null);
    }

    public final void flushDirty() {
        if (dirty) {
            dirty = false;
            cloneMessage();
        }
    }
    public ScalarMessage(char[] d, byte[] d2) {
        super((byte[]) null);
    }

    public ScalarMessage(char[] d) {
        super((char[][]) null);
    }

    public ScalarMessage(byte[] d) {
        super((int[][]) null);
    }

    public ScalarMessage() {
        super((float[][]) null);
    }


}
