package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import libcore.io.Memory;

/**
 * Two optional spans, two ints and a selected flag, read from message memory.
 */
public final class FloatListMessage2 extends UpbMessageWrapper implements ElementsFrameNode {

    public FloatListMessage2() {
        super(ListMiniTables.TABLE);
    }

    /**
     * Decodes the bytes into a newly created message, so every call returns a new object.
     */
    public static FloatListMessage2 parseFrom(byte[] data) {
        FloatListMessage2 m = new FloatListMessage2();
        m.decodeFrom(data);
        return m;
    }

    @Override
    public int getEndIndex() {
        return Memory.peekInt(this.address + (!is64Bit ? 28L : 16L), false);
    }

    /**
     * Offsets are 16 on 32-bit and 12 on 64-bit; getEndIndex uses 28 and 16.
     */
    @Override
    public int getStartIndex() {
        return Memory.peekInt(this.address + (!is64Bit ? 16L : 12L), false);
    }

    /**
     * Null while bit 1 of byte 8 is clear. The second span uses bit 4, and bit 2 marks selected.
     */
    @Override
    public ListItemMessageType getFirstSpan() {
        ManagedSpan span;
        if (firstSpan == null) {
            if ((Memory.peekByte(this.address + 8L) & 1) != 0) {
                span = new ManagedSpan(this.getMessage(!is64Bit ? 12 : 24, MiniTableTopLevel.TABLE));
                firstSpan = span;
            } else {
                span = null;
            }
        } else {
            span = firstSpan;
        }
        return span;
    }

    @Override
    public ListItemMessageType getSecondSpan() {
        ManagedSpan span;
        if (secondSpan == null) {
            if ((Memory.peekByte(this.address + 8L) & 4) != 0) {
                span = new ManagedSpan(this.getMessage(!is64Bit ? 20 : 32, MiniTableTopLevel.TABLE));
                secondSpan = span;
            } else {
                span = null;
            }
        } else {
            span = secondSpan;
        }
        return span;
    }

    /**
     * Any nonzero byte at offset 10 reads as true.
     */
    @Override
    public boolean isSelected() {
        return Memory.peekByte(this.address + 10L) != 0;
    }

    @Override
    public boolean hasSelected() {
        return (Memory.peekByte(this.address + 8L) & 2) != 0;
    }

    @Override
    public boolean hasFirstSpan() {
        if (firstSpan != null) {
            return true;
        }
        return (Memory.peekByte(this.address + 8L) & 1) != 0;
    }

    @Override
    public boolean hasSecondSpan() {
        if (secondSpan != null) {
            return true;
        }
        return (Memory.peekByte(this.address + 8L) & 4) != 0;
    }

    @Override
    public void prepare() {
    }

    public FloatListMessage2(UpbMessage message) {
        super(message);
    }

    /**
     * Volatile caches, each filled once on first access to its span.
     */
    volatile ManagedSpan firstSpan;
    volatile ManagedSpan secondSpan;
}
