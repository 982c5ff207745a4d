/*
 * Reads a native upb message lazily: bits in the byte at nativePointer + 8 mark which fields are
 * present, and getBounds wraps its sub-message only when bit 0x10 is set, then reuses that
 * wrapper. The no-argument constructor uses ContainerMiniTable, as does list G of
 * ContainerMessage11, which casts its items to this type.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import libcore.io.Memory;

public final class BoundsMessage3
extends UpbMessageWrapper
implements MessageInterface2
{
    public volatile ChildMessage2 bounds;
    public volatile UpbMessageWrapper leftChild;
    public volatile UpbMessageWrapper rightChild;
    
    public BoundsMessage3() {
        super(ContainerMiniTable.miniTable);
    }
    
    public final boolean hasRightChild() {
        return this.rightChild != null || (Memory.peekByte(this.nativePointer + 8L) & 8) != 0;
    }
    
    public final boolean hasLeftChild() {
        return this.leftChild != null || (Memory.peekByte(this.nativePointer + 8L) & 4) != 0;
    }
    
    public final ChildMessage2 getBounds() {
        if (this.bounds == null && (Memory.peekByte(this.nativePointer + 8L) & 0x10) != 0) {
            this.bounds = new ChildMessage2(this.getMessage(is64Bit ? 40 : 28, CounterSetMessageTable.TABLE));
        }
        return this.bounds;
    }
    
    @Override
    public final void prepare() {
    }
    
    public BoundsMessage3(final UpbMessage upbMessage) {
        super(upbMessage);
    }
}
