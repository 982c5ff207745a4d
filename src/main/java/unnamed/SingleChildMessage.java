/*
 * Wraps a upb message with one optional child, whose presence is bit 0x01 of the byte at
 * nativePointer + 8.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import libcore.io.Memory;

public final class SingleChildMessage
extends UpbMessageWrapper
implements MessageInterface2
{
    volatile UpbMessageWrapper child;
    
    public SingleChildMessage() {
        super(SingleChildMiniTable.miniTable);
    }
    
    public final boolean hasChild() {
        return this.child != null || (Memory.peekByte(this.nativePointer + 8L) & 1) != 0;
    }
    
    public final UpbMessageWrapper getChild() {
        // Builds the child wrapper with WrapperMiniTable only when the bit is set, then reuses it;
        // otherwise returns null.
        if (this.child == null && (Memory.peekByte(this.nativePointer + 8L) & 1) != 0) {
            this.child = new UpbMessageWrapper(this.getMessage(is64Bit ? 16 : 12, WrapperMiniTable.miniTable));
        }
        return this.child;
    }
    
    @Override
    public final void prepare() {
    }
    
    public SingleChildMessage(final UpbMessage upbMessage) {
        super(upbMessage);
    }
}
