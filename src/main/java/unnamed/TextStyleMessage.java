/*
 * Reads a upb message laid out by RootMiniTable, the element table of ContainerMessage11's list H,
 * straight from native memory: a hint string whose presence is bit 0x08 of the byte at
 * nativePointer + 9, and two ints mapped through EnumNumberHelpers with a mapped 0 replaced by 1.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import libcore.io.Memory;

public final class TextStyleMessage
extends UpbMessageWrapper
implements ImageMessageType
{
    public static final MemoryWriter headerDescriptor;
    /**
     * Its offset locates the string getHint returns.
     */
    static final MemoryWriter labelDescriptor;
    volatile String hint;
    public volatile UnionMessage2 config;
    public volatile String label;
    public volatile UpbMessageWrapper footer;
    public volatile UpbMessageWrapper body;
    
    public TextStyleMessage() {
        super(RootMiniTable.miniTable);
    }
    
    @Override
    public final String getHint() {
        // Cached after the first read that finds the bit set; null while the bit is clear.
        if (this.hint == null && (Memory.peekByte(this.nativePointer + 9L) & 8) != 0) {
            this.hint = this.getString(TextStyleMessage.labelDescriptor.offset);
        }
        return this.hint;
    }
    
    @Override
    public final boolean hasHint() {
        return (Memory.peekByte(this.nativePointer + 9L) & 8) != 0;
    }
    
    @Override
    public final int getAlignment() {
        final int alignment = EnumNumberHelpers.mapInt3(Memory.peekInt(this.nativePointer + (is64Bit ? 52L : 56L), false));
        // A mapped 0 becomes 1, so getAlignment and getStyle never return 0.
        return alignment == 0 ? 1 : alignment;
    }
    
    @Override
    public final int getStyle() {
        final int style = EnumNumberHelpers.mapInt9(Memory.peekInt(this.nativePointer + 28L, false));
        return style == 0 ? 1 : style;
    }
    
    @Override
    public final void prepare() {
    }
    
    public TextStyleMessage(final UpbMessage upbMessage) {
        super(upbMessage);
    }
    
    static {
        headerDescriptor = RootMiniTable.miniTable.d(3);
        labelDescriptor = RootMiniTable.miniTable.d(14);
        RootMiniTable.miniTable.d(23);
        RootMiniTable.miniTable.d(24);
    }
}
