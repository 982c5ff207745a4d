/*
 * Extends NameTagMessage so that flushing the name or tag child first runs clearDirty. It also
 * adds setChild, which attaches a DescriptorBuilder's message as the name child.
 */
package unnamed;

/**
 * NameTagMessage variant whose flushes first call cloneMessage, and only when dirty is set.
 */
public final class DirtyTextMessage extends NameTagMessage implements MessageInterface2 {

    public boolean dirty;

    public DirtyTextMessage() {
        super();
        dirty = false;
    }

    private final void clearDirty() {
        if (dirty) {
            dirty = false;
            cloneMessage();
        }
    }

    @Override
    public final void flushTag() {
        if (dirtyTag) {
            clearDirty();
            setBitFlags(8, 2);
            setMessage(is64Bit ? 40 : 16, tagChild);
            dirtyTag = false;
        }
    }

    @Override
    public final void flushName() {
        if (dirtyName) {
            clearDirty();
            setBitFlags(8, 1);
            setMessage(is64Bit ? 32 : 12, nameChild);
            dirtyName = false;
        }
    }

    /**
     * The builder's flag is toggled in the same way as in ListTextBuilder.build. If the flag is
     * already set, the builder's message is cloned now; otherwise the flag is set.
     */
    public final void setChild(DescriptorBuilder child) {
        if (child.dirty) {
            child.cloneMessage();
        } else {
            child.dirty = true;
        }

        // Wraps the builder's message and marks the name child dirty, so flushName or prepare
        // writes it with bit 1 at offset 32 or 12.
        UpbMessageWrapper wrapper = 
            new UpbMessageWrapper(child.message, (boolean[][]) null);
        if (wrapper != nameChild) {
            nameChild = wrapper; 
            dirtyName = true;
        }
    }
}
