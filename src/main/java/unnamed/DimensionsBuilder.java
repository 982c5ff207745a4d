/*
 * Writes width and height floats at offsets 12 and 16, setting bits 1 and 2 at offset 8. After
 * build(), pending makes the next setter call cloneMessage before writing.
 */
package unnamed;

public final class DimensionsBuilder
        extends BuilderBase
        implements MessageInterface2 {
    private boolean pending = false;

    public DimensionsBuilder() {
        super((byte[]) null, (byte[]) null);
    }

    private final void flushPending() {
        if (this.pending) {
            this.pending = false;
            this.cloneMessage();
        }
    }

    public final void setWidth(float v) {
        this.flushPending();
        this.setBitFlags(8, 1);
        this.setFloat(12, v);
    }

    public final void setHeight(float v) {
        this.flushPending();
        this.setBitFlags(8, 2);
        this.setFloat(16, v);
    }

    public final BuilderBase build() {
        // A repeated build with no setter in between clones at once, and pending stays true.
        if (this.pending) {
            this.cloneMessage();
        } else {
            this.pending = true;
        }
        return new BuilderBase(this.message, (byte[]) null, (byte[]) null);
    }
}
