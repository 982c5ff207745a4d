/*
 * Wraps a native element message on ELEMENT_TABLE whose oneof case is a 16-bit value in bytes 20
 * and 21. Each accessor rebuilds that case and compares it: 1 selects the label string, 3 the
 * child element and 6 the style. When UnsafeMemory.a is true the first byte is the high byte;
 * otherwise it is the low byte. The label and child are cached in volatile fields after a
 * successful read.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.jni.UnsafeMemory;

import java.nio.ByteBuffer;

import libcore.io.Memory;

public final class UpbElementMessage extends UpbMessageWrapper implements MessageInterface2 {
    static final MemoryWriter LABEL_FIELD = ElementTable.ELEMENT_TABLE.d(1);
    public static final MemoryWriter PAYLOAD_FIELD = ElementTable.ELEMENT_TABLE.d(2);
    volatile String label;
    public volatile ByteBuffer payload;
    volatile ChildElement child;
    public volatile UpbMessageWrapper style;

    public UpbElementMessage() {
        super(ElementTable.ELEMENT_TABLE);
    }

    public final String getLabel() {
        if (this.label == null) {
            // the oneof case is a 16-bit value at offset 20, stored in native byte order
            long address = this.address;
            byte first = Memory.peekByte(20L + address);
            byte second = Memory.peekByte(address + 21L);
            boolean bigEndian = UnsafeMemory.a;
            // Example: bytes 0x01, 0x00 with the flag false give (0x00 << 8) | 0x01 = 1, so the
            // string at LABEL_FIELD.alignment is read. Masking the low byte with 0xff stops a byte
            // such as 0x80 from sign-extending over the high byte. Any case other than 1 caches an
            // empty string, and every later call returns that cached value.
            this.label = (short) ((bigEndian ? first : second) << 8 | (bigEndian ? second : first) & 0xff) == 1
                    ? this.getString(UpbElementMessage.LABEL_FIELD.alignment) : "";
        }
        return this.label;
    }

    public final boolean hasIcon() {
        ChildElement child = this.child;
        // A cached child counts as present without the case being read again.
        boolean present = true;
        if (child == null) {
            long address = this.address;
            byte first = Memory.peekByte(20L + address);
            byte second = Memory.peekByte(address + 21L);
            boolean bigEndian = UnsafeMemory.a;
            if ((short) ((bigEndian ? first : second) << 8 | (bigEndian ? second : first) & 0xff) != 3) {
                present = false;
            }
        }
        return present;
    }

    public final boolean hasStyle() {
        UpbMessageWrapper style = this.style;
        boolean present = true;
        // With no cached style, presence depends only on the case being 6.
        if (style == null) {
            long address = this.address;
            byte first = Memory.peekByte(20L + address);
            byte second = Memory.peekByte(address + 21L);
            boolean bigEndian = UnsafeMemory.a;
            if ((short) ((bigEndian ? first : second) << 8 | (bigEndian ? second : first) & 0xff) != 6) {
                present = false;
            }
        }
        return present;
    }

    public final ChildElement getChild() {
        if (this.child == null) {
            long address = this.address;
            byte first = Memory.peekByte(20L + address);
            byte second = Memory.peekByte(address + 21L);
            boolean bigEndian = UnsafeMemory.a;
            if ((short) ((bigEndian ? first : second) << 8 | (bigEndian ? second : first) & 0xff) == 3) {
                // The child is read at fixed offset 24, whatever USE_LONG_ADDRESSES says.
                this.child = new ChildElement(this.getMessage(24, ChildElementTable.miniTable));
            }
        }
        ChildElement child = this.child;
        if (child == null) {
            // Any case other than 3 returns the shared empty child, which is not cached.
            return EmptyChildElement.EMPTY;
        }
        return child;
    }

    @Override
    public final void prepare() {
    }

    public UpbElementMessage(UpbMessage upbMessage) {
        super(upbMessage);
    }
}
