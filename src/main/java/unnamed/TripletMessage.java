/*
 * Wraps a native message with three sub-message fields, primary, secondary and tertiary, at
 * offsets 16, 24 and 32 on 64-bit, or 12, 16 and 20 on 32-bit. A write method copies its Java
 * value only while its has flag is set. It sets that field's mask (1, 2 or 4) in byte 8, then
 * clears the flag. flushPendingFields runs primary, secondary and tertiary in turn.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public class TripletMessage extends UpbMessageWrapper implements MessageInterface2 {
    public volatile SharedMessage primary;
    public volatile SharedMessage secondary;
    public volatile SharedMessage tertiary;
    /**
     * Pending flags: once a flush clears them, a second flush writes nothing.
     */
    public boolean hasPrimary = false;
    public boolean hasSecondary = false;
    public boolean hasTertiary = false;

    public TripletMessage() {
        super(TripletMessageTable.MINI_TABLE);
    }

    public TripletMessage(UpbMessage message) {
        super(message);
    }

    public void writeSecondary() {
        if (hasSecondary) {
            setBitFlags(8, 2);
            setMessage(is64Bit ? 24 : 16, secondary);
            hasSecondary = false;
        }
    }

    public void writePrimary() {
        if (hasPrimary) {
            setBitFlags(8, 1);
            setMessage(is64Bit ? 16 : 12, primary);
            hasPrimary = false;
        }
    }

    public void writeTertiary() {
        if (hasTertiary) {
            setBitFlags(8, 4);
            setMessage(is64Bit ? 32 : 20, tertiary);
            hasTertiary = false;
        }
    }

    @Override
    public final void flushPendingFields() {
        writePrimary();
        writeSecondary();
        writeTertiary();
    }
}
