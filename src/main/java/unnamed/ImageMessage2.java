/*
 * Reads a message laid out on ElementsMarginMiniTable directly from native memory at address. Bits
 * in bytes 8 and 9 mark which optional sub-messages are present. Each has method checks its cached
 * wrapper first and then the bit. Each getter reads from a layout offset that differs between
 * 32-bit and 64-bit, caches the wrapper in a volatile field, or returns null when the bit is
 * clear. Bytes 10 and 11 hold two booleans, and two ints hold mode codes that are mapped to small
 * positive values.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import libcore.io.Memory;

public final class ImageMessage2 extends UpbMessageWrapper implements ElementsImageNode {

    public ImageMessage2() {
        super(ElementsMarginMiniTable.TABLE);
    }

    public ImageMessage2(UpbMessage upbMessage) {
        super(upbMessage);
    }

    @Override
    public boolean isPrimaryEnabled() {
        // Any nonzero byte counts as true.
        return Memory.peekByte(this.address + 10L) != 0;
    }

    @Override
    public boolean isSecondaryEnabled() {
        return Memory.peekByte(this.address + 11L) != 0;
    }

    @Override
    public boolean hasFlags() {
        if (flags != null) {
            return true;
        }
        // In byte 8, bit 0x02 marks flags, 0x04 marks color, and 0x20, 0x40 and 0x80 mark the
        // three labels.
        return (Memory.peekByte(this.address + 8L) & 2) != 0;
    }

    @Override
    public boolean hasColor() {
        if (color != null) {
            return true;
        }
        return (Memory.peekByte(this.address + 8L) & 4) != 0;
    }

    @Override
    public boolean hasLayout() {
        if (layout != null) {
            return true;
        }
        // In byte 9, bit 0x04 marks layout and bit 0x02 marks child.
        return (Memory.peekByte(this.address + 9L) & 4) != 0;
    }

    @Override
    public boolean hasChild() {
        if (child != null) {
            return true;
        }
        return (Memory.peekByte(this.address + 9L) & 2) != 0;
    }

    @Override
    public boolean hasFirstLabel() {
        if (firstLabel != null) {
            return true;
        }
        return (Memory.peekByte(this.address + 8L) & 0x20) != 0;
    }

    @Override
    public boolean hasSecondLabel() {
        if (secondLabel != null) {
            return true;
        }
        return (Memory.peekByte(this.address + 8L) & 0x40) != 0;
    }

    @Override
    public boolean hasThirdLabel() {
        if (thirdLabel != null) {
            return true;
        }
        return (Memory.peekByte(this.address + 8L) & 0x80) != 0;
    }

    @Override
    public int getPrimaryMode() {
        int c;
        // The int is read without byte swapping. Raw 0, 1 and 2 map to 1, 2 and 3, and anything
        // else maps to 0, which the return turns into 1. So raw 7 also gives 1, and the result is
        // always 1 to 3.
        int clearingBit = Memory.peekInt(this.address + 12L, false);
        if (clearingBit == 0) {
            c = 1;
        } else if (clearingBit == 1) {
            c = 2;
        } else if (clearingBit == 2) {
            c = 3;
        } else {
            c = 0;
        }
        return c == 0 ? 1 : c;
    }

    @Override
    public int getSecondaryMode() {
        int c;
        // Unlike getPrimaryMode, this value sits at offset 36 on 32-bit but 16 on 64-bit, and raw
        // 3 maps to 4. Results therefore run 1 to 4, and raw 9 gives 1.
        int clearingBit = Memory.peekInt(this.address + (!is64Bit ? 36L : 16L), false);
        if (clearingBit == 0) {
            c = 1;
        } else if (clearingBit == 1) {
            c = 2;
        } else if (clearingBit != 2) {
            c = clearingBit != 3 ? 0 : 4;
        } else {
            c = 3;
        }
        return c == 0 ? 1 : c;
    }

    @Override
    public UpbMessageWrapper getFirstLabel() {
        UpbMessageWrapper label;
        if (firstLabel == null) {
            if ((Memory.peekByte(this.address + 8L) & 0x20) != 0) {
                // The three label slots sit 4 bytes apart on 32-bit (24, 28, 32) and 8 apart on
                // 64-bit (40, 48, 56), all read with LabelMessageTable.
                label = new UpbMessageWrapper(this.getMessage(!is64Bit ? 24 : 40, LabelMessageTable.TABLE));
                firstLabel = label;
            } else {
                label = null;
            }
        } else {
            label = firstLabel;
        }
        return label;
    }

    @Override
    public void prepare() {
    }

    @Override
    public UpbMessageWrapper getSecondLabel() {
        UpbMessageWrapper label;
        if (secondLabel == null) {
            if ((Memory.peekByte(this.address + 8L) & 0x40) != 0) {
                label = new UpbMessageWrapper(this.getMessage(!is64Bit ? 28 : 48, LabelMessageTable.TABLE));
                secondLabel = label;
            } else {
                label = null;
            }
        } else {
            label = secondLabel;
        }
        return label;
    }

    @Override
    public UpbMessageWrapper getThirdLabel() {
        UpbMessageWrapper label;
        if (thirdLabel == null) {
            if ((Memory.peekByte(this.address + 8L) & 0x80) != 0) {
                label = new UpbMessageWrapper(this.getMessage(!is64Bit ? 32 : 56, LabelMessageTable.TABLE));
                thirdLabel = label;
            } else {
                label = null;
            }
        } else {
            label = thirdLabel;
        }
        return label;
    }

    @Override
    public StyleMessage3 getLayout() {
        StyleMessage3 style;
        if (layout == null) {
            if ((Memory.peekByte(this.address + 9L) & 4) != 0) {
                // Layout lives at 44 or 72 and is wrapped as StyleMessage3 rather than as a plain
                // wrapper.
                style = new StyleMessage3(this.getMessage(!is64Bit ? 44 : 72, StyleMessageTable.TABLE));
                layout = style;
            } else {
                style = null;
            }
        } else {
            style = layout;
        }
        return style;
    }

    @Override
    public UpbMessageWrapper getFlags() {
        UpbMessageWrapper message;
        if (flags == null) {
            if ((Memory.peekByte(this.address + 8L) & 2) != 0) {
                // Flags sit at offset 16 on 32-bit and 24 on 64-bit.
                message = new UpbMessageWrapper(this.getMessage(!is64Bit ? 16 : 24, FlagsMiniTable.TABLE));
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
    public ContainerMessage13 getChild() {
        ContainerMessage13 container;
        if (child == null) {
            if ((Memory.peekByte(this.address + 9L) & 2) != 0) {
                // Child lives at 40 or 64 and is wrapped as ContainerMessage13.
                container = new ContainerMessage13(this.getMessage(!is64Bit ? 40 : 64, ContainerMiniTable2.TABLE));
                child = container;
            } else {
                container = null;
            }
        } else {
            container = child;
        }
        return container;
    }

    @Override
    public UpbMessageWrapper getColor() {
        UpbMessageWrapper message;
        if (color == null) {
            if ((Memory.peekByte(this.address + 8L) & 4) != 0) {
                // Color sits at offset 20 or 32; the extra null argument picks a different
                // UpbMessageWrapper constructor than the one the labels use.
                message = new UpbMessageWrapper(this.getMessage(!is64Bit ? 20 : 32, ColorMiniTable.TABLE), (byte[]) null);
                color = message;
            } else {
                message = null;
            }
        } else {
            message = color;
        }
        return message;
    }

    /**
     * A non-null cache short-circuits both the has and get methods for its field.
     */
    volatile UpbMessageWrapper flags;
    volatile UpbMessageWrapper color;
    volatile StyleMessage3 layout;
    volatile ContainerMessage13 child;
    volatile UpbMessageWrapper firstLabel;
    volatile UpbMessageWrapper secondLabel;
    volatile UpbMessageWrapper thirdLabel;
}
