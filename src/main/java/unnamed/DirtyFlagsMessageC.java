/*
 * Composite message whose three write methods call cloneMessage once before the first native write
 * after dirty is set, then store the pending field as usual. For example, with dirty true and two
 * writes in a row, the first write clones and clears dirty, and the second writes straight
 * through.
 */
package unnamed;

public final class DirtyFlagsMessageC extends UpbCompositeMessage implements MessageInterface2 {
    public boolean dirty = false;

    private void clearDirty() {
        if (dirty) {
            dirty = false;
            cloneMessage();
        }
    }

    @Override
    public final void writeSecond() {
        if (hasSecond) {
            clearDirty();
            setBitFlags(8, 2);
            setMessage(is64Bit ? 24 : 16, second);
            hasSecond = false;
        }
    }

    @Override
    public final void writeFirst() {
        if (hasFirst) {
            clearDirty();
            setBitFlags(8, 1);
            setMessage(is64Bit ? 16 : 12, first);
            hasFirst = false;
        }
    }

    @Override
    public final void writeThird() {
        if (hasThird) {
            clearDirty();
            setBitFlags(8, 4);
            setMessage(is64Bit ? 32 : 20, third);
            hasThird = false;
        }
    }

}
