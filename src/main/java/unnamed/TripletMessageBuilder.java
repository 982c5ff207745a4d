/*
 * TripletMessage whose write methods call cloneMessage before the first native write after dirty
 * becomes true, then reset dirty. Setting dirty again makes the next pending write clone once
 * more. Otherwise the writes match TripletMessage, and the inherited final flushPendingFields
 * dispatches to these overrides.
 */
package unnamed;

public final class TripletMessageBuilder extends TripletMessage implements MessageInterface2 {
    public boolean dirty = false;

    private void clearDirty() {
        if (dirty) {
            dirty = false;
            cloneMessage();
        }
    }

    @Override
    public final void writeSecondary() {
        if (hasSecondary) {
            clearDirty();
            setBitFlags(8, 2);
            setMessage(is64Bit ? 24 : 16, secondary);
            hasSecondary = false;
        }
    }

    @Override
    public final void writePrimary() {
        if (hasPrimary) {
            clearDirty();
            setBitFlags(8, 1);
            setMessage(is64Bit ? 16 : 12, primary);
            hasPrimary = false;
        }
    }

    @Override
    public final void writeTertiary() {
        if (hasTertiary) {
            clearDirty();
            setBitFlags(8, 4);
            setMessage(is64Bit ? 32 : 20, tertiary);
            hasTertiary = false;
        }
    }

}
