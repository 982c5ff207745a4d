/*
 * Reads a root message straight from native memory, using three flag bytes at address+8, +9 and
 * +10 for presence. It exposes seven optional sub-messages, three whole-byte booleans, four
 * enum-like ints, a column count and a lazily built item list. Each sub-message getter checks its
 * cache, then its flag bit, then reads a pointer slot whose offset depends on is64Bit, and caches
 * the wrapper. The enum getters map raw ints to 1-based values and turn unknown values into 1. The
 * item accessors call ensureItems before touching the list.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import libcore.io.Memory;

public final class RootMessage2 extends UpbMessageWrapper implements RootAccessor {
    /**
     * Each volatile field caches the wrapper its getter builds on first use; a non-null cache
     * makes the matching has-method return true without reading flags.
     */
    volatile ComplexMessage4 header;
    volatile LayoutMessage6 layout;
    volatile UpbMessageWrapper footer;
    volatile UpbMessageWrapper extra;
    volatile UpbMessageWrapper overflow;
    volatile UpbMessageWrapper mode;
    volatile ChildrenMessage style;
    /**
     * Holds the item list; it stays null until ensureItems runs, and getItemCount and getItem both
     * call ensureItems first.
     */
    final AtomicReference lazyItems = new AtomicReference();

    public RootMessage2() {
        super(RootMessageTable.TABLE);
    }

    @Override
    public final ComplexMessage4 getHeader() {
        ComplexMessage4 header;
        if (this.header == null) {
            if ((Memory.peekByte(this.address + 8L) & 4) != 0) {
                // Header uses flag 0x04 of the byte at address+8 and the slot at 32 (32-bit) or 56
                // (64-bit), is read with WideTable.table, and is wrapped as ComplexMessage4.
                header = new ComplexMessage4(this.getMessage(true != is64Bit ? 32 : 56, WideTable.table));
                this.header = header;
            } else {
                header = null;
            }
        } else {
            header = this.header;
        }
        return header;
    }

    @Override
    public final LayoutMessage6 getLayout() {
        LayoutMessage6 layout;
        if (this.layout == null) {
            // Layout's presence bit is 0x08 of the third flag byte, address+10, and its slot is at
            // 72 or 104, read with StyleMessageTable.
            if ((Memory.peekByte(this.address + 10L) & 8) != 0) {
                layout = new LayoutMessage6(this.getMessage(true != is64Bit ? 72 : 104, StyleMessageTable.TABLE));
                this.layout = layout;
            } else {
                layout = null;
            }
        } else {
            layout = this.layout;
        }
        return layout;
    }

    final void ensureItems() {
        AtomicReference lazyItems = this.lazyItems;
        if (lazyItems.get() == null) {
            // The items' pointer list sits at offset 20 or 48 and is built with
            // ElementMessageTable and MessageFactory(6). It is built only when the reference reads
            // null, then stored through SharedHelpers.compareAndSetNull.
            SharedHelpers.compareAndSetNull(lazyItems, this.getMessagePointerList(true != is64Bit ? 20 : 48, ElementMessageTable.TABLE, new MessageFactory(6)));
        }
    }

    @Override
    @Deprecated
    public final int getItemCount() {
        this.ensureItems();
        return ((ArrayList)this.lazyItems.get()).size();
    }

    @Override
    public final boolean isEnabled() {
        // These three booleans are whole bytes at offsets 15, 16 and 17, the same on both word
        // sizes, and any nonzero byte is true.
        return Memory.peekByte(this.address + 15L) != 0;
    }

    @Override
    public final boolean isSelected() {
        return Memory.peekByte(this.address + 16L) != 0;
    }

    @Override
    public final boolean isPinned() {
        return Memory.peekByte(this.address + 17L) != 0;
    }

    @Override
    public final boolean hasStyle() {
        // Bits of the byte at address+9: 0x04 extra, 0x08 overflow, 0x20 mode, 0x40 style.
        return this.style != null || (Memory.peekByte(this.address + 9L) & 0x40) != 0;
    }

    @Override
    public final boolean hasMode() {
        return this.mode != null || (Memory.peekByte(this.address + 9L) & 0x20) != 0;
    }

    @Override
    public final boolean hasHeader() {
        return this.header != null || (Memory.peekByte(this.address + 8L) & 4) != 0;
    }

    @Override
    public final boolean isCollapsed() {
        // Bits of the byte at address+10: 0x02 collapsed, 0x04 expanded, 0x08 layout. Collapsed
        // and expanded are read independently, so both return true if both bits are set.
        return (Memory.peekByte(this.address + 10L) & 2) != 0;
    }

    @Override
    public final boolean isExpanded() {
        return (Memory.peekByte(this.address + 10L) & 4) != 0;
    }

    @Override
    public final boolean hasLayout() {
        return this.layout != null || (Memory.peekByte(this.address + 10L) & 8) != 0;
    }

    @Override
    public final boolean hasFooter() {
        // Footer is the 0x80 bit of the byte at address+8.
        return this.footer != null || (Memory.peekByte(this.address + 8L) & 0x80) != 0;
    }

    @Override
    public final boolean hasExtra() {
        return this.extra != null || (Memory.peekByte(this.address + 9L) & 4) != 0;
    }

    @Override
    public final void prepare() {
    }

    @Override
    public final boolean hasOverflow() {
        return this.overflow != null || (Memory.peekByte(this.address + 9L) & 8) != 0;
    }

    @Override
    public final int getColumns() {
        // The raw int at offset 44 (32-bit) or 32 (64-bit) goes through mapInt1, and a mapped 0
        // becomes 1, so getColumns never returns 0.
        int n = EnumNumberHelpers.mapInt1(Memory.peekInt(this.address + (true != is64Bit ? 44L : 32L), false));
        return n == 0 ? 1 : n;
    }

    @Override
    public final int getHorizontalAlign() {
        int value;
        // Raw values 0, 1 and 2 map to 1, 2 and 3, and anything else maps to 0, which is then
        // turned into 1. So the result is always 1 to 3. Example: raw 2 gives 3, and raw 9 gives
        // 1, the same as raw 0.
        switch (Memory.peekInt(this.address + (true != is64Bit ? 24L : 20L), false)) {
            case 2: {
                value = 3;
                break;
            }
            case 1: {
                value = 2;
                break;
            }
            case 0: {
                value = 1;
                break;
            }
            default: {
                value = 0;
            }
        }
        int result = value;
        if (value == 0) {
            result = 1;
        }
        return result;
    }

    @Override
    public final int getVerticalAlign() {
        int value;
        // Vertical alignment reads offset 56 or 36 and has one more case: raw 0 to 3 map to 1 to
        // 4, and every other value falls back to 1.
        switch (Memory.peekInt(this.address + (true != is64Bit ? 56L : 36L), false)) {
            case 3: {
                value = 4;
                break;
            }
            case 2: {
                value = 3;
                break;
            }
            case 1: {
                value = 2;
                break;
            }
            case 0: {
                value = 1;
                break;
            }
            default: {
                value = 0;
            }
        }
        int result = value;
        if (value == 0) {
            result = 1;
        }
        return result;
    }

    @Override
    public final int getWidthMode() {
        int value;
        // Width mode reads offset 40 or 28 with the same mapping as horizontal alignment.
        switch (Memory.peekInt(this.address + (true != is64Bit ? 40L : 28L), false)) {
            case 2: {
                value = 3;
                break;
            }
            case 1: {
                value = 2;
                break;
            }
            case 0: {
                value = 1;
                break;
            }
            default: {
                value = 0;
            }
        }
        int result = value;
        if (value == 0) {
            result = 1;
        }
        return result;
    }

    @Override
    public final int getHeightMode() {
        int value;
        // Height mode reads offset 68 or 40 with the same mapping as horizontal alignment.
        switch (Memory.peekInt(this.address + (true != is64Bit ? 68L : 40L), false)) {
            case 2: {
                value = 3;
                break;
            }
            case 1: {
                value = 2;
                break;
            }
            case 0: {
                value = 1;
                break;
            }
            default: {
                value = 0;
            }
        }
        int result = value;
        if (value == 0) {
            result = 1;
        }
        return result;
    }

    @Override
    public final ChildrenMessage getStyle() {
        ChildrenMessage style;
        if (this.style == null) {
            if ((Memory.peekByte(this.address + 9L) & 0x40) != 0) {
                // Style's slot is 64 (32-bit) or 96 (64-bit); the ternary is written the other way
                // round from the other getters but picks the same way.
                style = new ChildrenMessage(this.getMessage(true == is64Bit ? 96 : 64, ChildrenMessageTable.TABLE));
                this.style = style;
            } else {
                style = null;
            }
        } else {
            style = this.style;
        }
        return style;
    }

    @Override
    public final UpbMessageWrapper getMode() {
        UpbMessageWrapper upbMessageWrapper;
        if (this.mode == null) {
            // Mode uses flag 0x20 of the byte at address+9 and the slot at 60 (32-bit) or 88
            // (64-bit).
            if ((Memory.peekByte(this.address + 9L) & 0x20) != 0) {
                // Mode uses ModeTable.TABLE, while footer, extra and overflow use
                // LabelMessageTable.TABLE.
                upbMessageWrapper = new UpbMessageWrapper(this.getMessage(true != is64Bit ? 60 : 88, ModeTable.TABLE));
                this.mode = upbMessageWrapper;
            } else {
                upbMessageWrapper = null;
            }
        } else {
            upbMessageWrapper = this.mode;
        }
        return upbMessageWrapper;
    }

    @Override
    @Deprecated
    public final ElementMessage2 getItem(int index) {
        this.ensureItems();
        // An index outside 0 to size-1 makes ArrayList.get throw IndexOutOfBoundsException.
        return (ElementMessage2)((ArrayList)this.lazyItems.get()).get(index);
    }

    @Override
    public final UpbMessageWrapper getFooter() {
        UpbMessageWrapper upbMessageWrapper;
        if (this.footer == null) {
            if ((Memory.peekByte(this.address + 8L) & 0x80) != 0) {
                // Footer, extra and overflow all use LabelMessageTable.TABLE, at slots 36/64,
                // 48/72 and 52/80 for 32-bit/64-bit.
                upbMessageWrapper = new UpbMessageWrapper(this.getMessage(true != is64Bit ? 36 : 64, LabelMessageTable.TABLE));
                this.footer = upbMessageWrapper;
            } else {
                upbMessageWrapper = null;
            }
        } else {
            upbMessageWrapper = this.footer;
        }
        return upbMessageWrapper;
    }

    @Override
    public final UpbMessageWrapper getExtra() {
        UpbMessageWrapper upbMessageWrapper;
        if (this.extra == null) {
            if ((Memory.peekByte(this.address + 9L) & 4) != 0) {
                upbMessageWrapper = new UpbMessageWrapper(this.getMessage(true != is64Bit ? 48 : 72, LabelMessageTable.TABLE));
                this.extra = upbMessageWrapper;
            } else {
                upbMessageWrapper = null;
            }
        } else {
            upbMessageWrapper = this.extra;
        }
        return upbMessageWrapper;
    }

    @Override
    public final UpbMessageWrapper getOverflow() {
        UpbMessageWrapper upbMessageWrapper;
        if (this.overflow == null) {
            if ((Memory.peekByte(this.address + 9L) & 8) != 0) {
                upbMessageWrapper = new UpbMessageWrapper(this.getMessage(true != is64Bit ? 52 : 80, LabelMessageTable.TABLE));
                this.overflow = upbMessageWrapper;
            } else {
                upbMessageWrapper = null;
            }
        } else {
            upbMessageWrapper = this.overflow;
        }
        return upbMessageWrapper;
    }

    public RootMessage2(UpbMessage upbMessage) {
        super(upbMessage);
    }
}
