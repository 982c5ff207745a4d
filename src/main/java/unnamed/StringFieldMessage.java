/*
 * Reads one optional string from a native message. hasName tests bit 0x01 of the byte at
 * address+8. getName reads the string once, passing the alignment of the nameDescriptor that d(1)
 * returned to getString, and caches it in a volatile field.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import libcore.io.Memory;

public final class StringFieldMessage extends UpbMessageWrapper
implements SectionMessageType {
    public static final int defaultValue = 0;
    static final MemoryWriter nameDescriptor;
    volatile String cachedValue;

    public StringFieldMessage() {
        super(StringFieldMessageTable.TABLE);
    }

    @Override
    public final String getName() {
        // The string is read only when the cache is empty and the flag is set; an unset flag
        // returns null and leaves the cache empty, so a later call checks again.
        if (this.cachedValue == null && (Memory.peekByte(this.address + 8L) & 1) != 0) {
            this.cachedValue = this.getString(nameDescriptor.alignment);
        }
        return this.cachedValue;
    }

    @Override
    public final boolean hasName() {
        return (Memory.peekByte(this.address + 8L) & 1) != 0;
    }

    @Override
    public final void prepare() {
    }

    public StringFieldMessage(UpbMessage upbMessage) {
        super(upbMessage);
    }

    static {
        // nameDescriptor is set here at class load, before any getName call can use it; d is also
        // called for 2, 3 and 4, and their results are discarded.
        nameDescriptor = StringFieldMessageTable.TABLE.d(1);
        StringFieldMessageTable.TABLE.d(2);
        StringFieldMessageTable.TABLE.d(3);
        StringFieldMessageTable.TABLE.d(4);
    }
}
