/*
 * Wraps a message whose 16-bit case value at bytes 8 and 9 chooses between two sub-messages that
 * share one slot, at offset 12 on 32-bit and 16 on 64-bit: case 2 reads the slot with
 * FlagsMiniTable and case 3 with ColorMiniTable. The get methods return null for any other case
 * and cache the wrapper in a volatile field. The is methods report true once that cache is set,
 * and otherwise decode the case value again.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.jni.UnsafeMemory;

import libcore.io.Memory;

public final class FlagsColorUpbMessage extends UpbMessageWrapper implements MessageInterface2 {

    // The case value is a 16-bit number at offsets 8 and 9; UnsafeMemory.a picks the byte order.
    public boolean isTypeTwo() {
        // A cached flags wrapper answers without reading memory.
        if (flagsNode != null) {
            return true;
        }
        long address = this.address;
        byte firstByte = Memory.peekByte(8L + address);
        byte secondByte = Memory.peekByte(address + 9L);
        boolean bigEndian = UnsafeMemory.a;
        // When UnsafeMemory.a is false, byte 9 is the high byte and byte 8 the low byte, masked to
        // 0..255, so bytes 0x02 and 0x00 give 2.
        return (short) ((!bigEndian ? secondByte : firstByte) << 8 | (bigEndian ? secondByte : firstByte) & 0xff) == 2;
    }

    public boolean isTypeThree() {
        if (colorNode != null) {
            return true;
        }
        long address = this.address;
        byte firstByte = Memory.peekByte(8L + address);
        byte secondByte = Memory.peekByte(address + 9L);
        boolean bigEndian = UnsafeMemory.a;
        return (short) ((!bigEndian ? secondByte : firstByte) << 8 | (bigEndian ? secondByte : firstByte) & 0xff) == 3;
    }

    public UpbMessageWrapper getFlagsNode() {
        UpbMessageWrapper node;
        if (flagsNode == null) {
            long address = this.address;
            byte firstByte = Memory.peekByte(8L + address);
            byte secondByte = Memory.peekByte(address + 9L);
            boolean bigEndian = UnsafeMemory.a;
            if ((short) ((!bigEndian ? secondByte : firstByte) << 8 | (bigEndian ? secondByte : firstByte) & 0xff) == 2) {
                // This is the same slot as the color case; only the case value decides which table
                // reads it.
                node = new UpbMessageWrapper(this.getMessage(!is64Bit ? 12 : 16, FlagsMiniTable.TABLE));
                flagsNode = node;
            } else {
                node = null;
            }
        } else {
            node = flagsNode;
        }
        return node;
    }

    public UpbMessageWrapper getColorNode() {
        UpbMessageWrapper node;
        if (colorNode == null) {
            long address = this.address;
            byte firstByte = Memory.peekByte(8L + address);
            byte secondByte = Memory.peekByte(address + 9L);
            boolean bigEndian = UnsafeMemory.a;
            if ((short) ((!bigEndian ? secondByte : firstByte) << 8 | (bigEndian ? secondByte : firstByte) & 0xff) == 3) {
                // The extra null byte-array argument selects a different UpbMessageWrapper
                // constructor.
                node = new UpbMessageWrapper(this.getMessage(!is64Bit ? 12 : 16, ColorMiniTable.TABLE), (byte[]) null);
                colorNode = node;
            } else {
                node = null;
            }
        } else {
            node = colorNode;
        }
        return node;
    }

    @Override
    public void prepare() {
    }

    public FlagsColorUpbMessage(UpbMessage message) {
        super(message);
    }

    volatile UpbMessageWrapper flagsNode;
    volatile UpbMessageWrapper colorNode;
}
