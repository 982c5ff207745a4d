/*
 * Reads a upb message holding one of three sub-messages: a 16-bit case value at offset 8 tells
 * which, and all three live at the same offset (16 on 64-bit, 12 otherwise), each read with its
 * own table. Case 1 yields ListMessage7, case 2 a plain wrapper and case 3 ListPairMessage3; each
 * getter wraps on first read when the case matches and returns null otherwise.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.jni.UnsafeMemory;

import libcore.io.Memory;

public final class UnionMessage2
extends UpbMessageWrapper
implements MessageInterface2
{
    volatile ListMessage7 variantA;
    volatile ListPairMessage3 variantB;
    volatile UpbMessageWrapper variantC;
    
    // Reads a 16-bit value at the given offset, honouring the byte order reported by UnsafeMemory.
    private short peekShort(final long offset) {
        final long pointer = this.nativePointer;
        final byte first = Memory.peekByte(offset + pointer);
        final byte second = Memory.peekByte(pointer + offset + 1L);
        final boolean firstIsHigh = UnsafeMemory.a;
        // Example: bytes 0x03 then 0x00 give 3 when UnsafeMemory.a is false and 768 when true; the
        // 0xff mask keeps a negative low byte from setting the high bits.
        return (short) ((firstIsHigh ? first : second) << 8 | (firstIsHigh ? second : first) & 0xff);
    }
    
    public final boolean isCaseThree() {
        // A cached variant still counts as set after the case value changes.
        return this.variantB != null || this.peekShort(8L) == 3;
    }
    
    public final boolean isCaseOne() {
        return this.variantA != null || this.peekShort(8L) == 1;
    }
    
    public final boolean isCaseTwo() {
        return this.variantC != null || this.peekShort(8L) == 2;
    }
    
    public final ListPairMessage3 getCaseThree() {
        if (this.variantB == null && this.peekShort(8L) == 3) {
            this.variantB = new ListPairMessage3(this.getMessage(is64Bit ? 16 : 12, NestedMiniTable.miniTable));
        }
        return this.variantB;
    }
    
    public final ListMessage7 getCaseOne() {
        if (this.variantA == null && this.peekShort(8L) == 1) {
            this.variantA = new ListMessage7(this.getMessage(is64Bit ? 16 : 12, IntMiniTable.miniTable));
        }
        return this.variantA;
    }
    
    public final UpbMessageWrapper getCaseTwo() {
        if (this.variantC == null && this.peekShort(8L) == 2) {
            this.variantC = new UpbMessageWrapper(this.getMessage(is64Bit ? 16 : 12, PairMiniTable.miniTable));
        }
        return this.variantC;
    }
    
    @Override
    public final void prepare() {
    }
    
    public UnionMessage2(final UpbMessage upbMessage) {
        super(upbMessage);
    }
}
