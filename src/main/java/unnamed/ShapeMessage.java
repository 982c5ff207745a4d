/*
 * Reads a shape message on ShapeMiniTables straight from native memory at address. Sizes, pivot,
 * translation and scale are 32-bit floats reinterpreted from int bits, and the two colors are raw
 * ints. Presence bits in bytes 8 and 9 gate scale, visibility and three lazily cached
 * sub-messages: name, extent and flags. Offsets past byte 28 differ between the 32-bit and 64-bit
 * layouts.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import libcore.io.Memory;

public final class ShapeMessage extends UpbMessageWrapper implements ElementsAnimNode {

    public ShapeMessage() {
        super(ShapeMiniTables.TABLE);
    }

    @Override
    public float getHeight() {
        // Width and height sit at 24 and 28 on both layouts; the bits 0x3F800000 read as 1.0.
        return Float.intBitsToFloat(Memory.peekInt(this.address + 28L, false));
    }

    @Override
    public float getWidth() {
        return Float.intBitsToFloat(Memory.peekInt(this.address + 24L, false));
    }

    @Override
    public float getScale() {
        // Without bit 0x02 in byte 8 the stored bytes are ignored and scale defaults to 1.0.
        if ((Memory.peekByte(this.address + 8L) & 2) != 0) {
            return Float.intBitsToFloat(Memory.peekInt(this.address + 16L, false));
        } else {
            return 1.0f;
        }
    }

    @Override
    public float getPivotY() {
        // Pivots are at 40 and 44 on 32-bit but 32 and 36 on 64-bit; translations are at 56 and
        // 60, or 40 and 44.
        return Float.intBitsToFloat(Memory.peekInt(this.address + (!is64Bit ? 44L : 36L), false));
    }

    @Override
    public float getPivotX() {
        return Float.intBitsToFloat(Memory.peekInt(this.address + (!is64Bit ? 40L : 32L), false));
    }

    @Override
    public float getTranslationX() {
        return Float.intBitsToFloat(Memory.peekInt(this.address + (!is64Bit ? 56L : 40L), false));
    }

    @Override
    public float getTranslationY() {
        return Float.intBitsToFloat(Memory.peekInt(this.address + (!is64Bit ? 60L : 44L), false));
    }

    @Override
    public int getPrimaryColor() {
        // Colors are returned as raw ints from offsets 12 and 20, read without byte swapping.
        return Memory.peekInt(this.address + 12L, false);
    }

    @Override
    public int getSecondaryColor() {
        return Memory.peekInt(this.address + 20L, false);
    }

    @Override
    public boolean isVisible() {
        // A clear visibility bit 0x40 means visible by default; when the bit is set, byte 10
        // decides, and nonzero means visible.
        if ((Memory.peekByte(this.address + 8L) & 0x40) == 0) {
            return true;
        }
        return Memory.peekByte(this.address + 10L) != 0;
    }

    @Override
    public boolean hasExtent() {
        if (extent != null) {
            return true;
        }
        return (Memory.peekByte(this.address + 8L) & 0x80) != 0;
    }

    @Override
    public boolean hasVisibility() {
        return (Memory.peekByte(this.address + 8L) & 0x40) != 0;
    }

    @Override
    public void prepare() {
        return;
    }

    @Override
    public boolean hasName() {
        if (name != null) {
            return true;
        }
        return (Memory.peekByte(this.address + 8L) & 0x20) != 0;
    }

    @Override
    public boolean hasFlags() {
        if (flags != null) {
            return true;
        }
        // Flags is the one presence bit in byte 9 (0x04); name 0x20, visibility 0x40 and extent
        // 0x80 are in byte 8.
        return (Memory.peekByte(this.address + 9L) & 4) != 0;
    }

    @Override
    public UpbMessageWrapper getFlags() {
        UpbMessageWrapper message;
        if (flags == null) {
            if ((Memory.peekByte(this.address + 9L) & 4) != 0) {
                // Flags sit at 48 on 32-bit and 64 on 64-bit.
                message = new UpbMessageWrapper(this.getMessage(!is64Bit ? 48 : 64, FlagsMiniTable.TABLE));
                flags = message;
            } else {
                message = null;
            }
        } else {
            message = flags;
        }
        return message;
    }

    @Override
    public UpbMessageWrapper getExtent() {
        UpbMessageWrapper message;
        if (extent == null) {
            if ((Memory.peekByte(this.address + 8L) & 0x80) != 0) {
                // Extent sits at 36 or 56 and is read with ExtentMessageTable.
                message = new UpbMessageWrapper(this.getMessage(!is64Bit ? 36 : 56, ExtentMessageTable.TABLE));
                extent = message;
            } else {
                message = null;
            }
        } else {
            message = extent;
        }
        return message;
    }

    @Override
    public UpbMessageWrapper getName() {
        UpbMessageWrapper message;
        if (name == null) {
            if ((Memory.peekByte(this.address + 8L) & 0x20) != 0) {
                // Name sits at 32 on 32-bit and 48 on 64-bit and is read with StringMiniTable.
                message = new UpbMessageWrapper(this.getMessage(is64Bit ? 48 : 32, StringMiniTable.TABLE));
                name = message;
            } else {
                message = null;
            }
        } else {
            message = name;
        }
        return message;
    }

    public ShapeMessage(UpbMessage message) {
        super(message);
    }

    volatile UpbMessageWrapper extent;
    volatile UpbMessageWrapper name;
    volatile UpbMessageWrapper flags;
}
