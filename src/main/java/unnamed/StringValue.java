/*
 * Exposes one optional string stored in message memory. Its presence is bit 1 of the byte at
 * offset 8, and its text is read once through the field descriptor's alignment and then cached.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import libcore.io.Memory;

public final class StringValue extends UpbMessageWrapper implements ElementsNamedNode {

    static final MemoryWriter descriptor;
    public static final int NONE = 0;

    // Lazily read value of the string field
    volatile String cachedValue;

    @Override
    public final String getName() {
        // The cache fills only when the bit is set; an absent field returns null and is checked
        // again on every call.
        if (this.cachedValue == null && (Memory.peekByte(this.address + 8) & 1) != 0) {
            int alignment = StringValue.descriptor.alignment;
            this.cachedValue = this.getString(alignment);
        }

        return this.cachedValue;
    }

    @Override
    public final boolean hasName() {
        return (Memory.peekByte(this.address + 8) & 1) != 0;
    }

    public StringValue() {
        super(StringTable.table);
    }

    static {
        // Resolved at class load so that getName can use the descriptor's alignment as the field
        // position.
        descriptor = StringTable.table.d(1);

    }

    public StringValue(UpbMessage message) {
        super(message);
    }
}
