/*
 * Reads layout values straight from native memory: a width float, offset and gap ints, a fixed
 * flag, and four optional sub-messages. The sub-messages are container, bounds, extent and
 * content, each found through a bit in the byte at address+8. One 16-bit case value at offset 44
 * (32-bit) or 24 (64-bit) decides what a shared slot holds: case 3 means ratio float bits, and
 * case 4 means an exact boolean byte. Sub-message wrappers are built on their first get and cached
 * in volatile fields. The has-methods check the cache before the flag bit.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.jni.UnsafeMemory;

import libcore.io.Memory;

public final class Layout3 extends UpbMessageWrapper implements DimensionsAccessor {
    /**
     * Each of these four fields caches the wrapper its getter builds on first use; a non-null
     * value alone makes the matching has-method return true.
     */
    volatile ContainerMessage12 container;
    volatile UpbMessageWrapper bounds;
    volatile UpbMessageWrapper extent;
    volatile UpbMessageWrapper content;

    public Layout3() {
        super(DimensionsMiniTable.TABLE);
    }

    @Override
    public final float getWidth() {
        // Width is stored as raw float bits at offset 12 on both word sizes, and getOffset reads
        // an int at offset 16 the same way.
        return Float.intBitsToFloat(Memory.peekInt(this.address + 12L, false));
    }

    @Override
    public final float getRatio() {
        // 16-bit oneof case, stored in native byte order
        long caseAddress = this.address + (true != is64Bit ? 44 : 24);
        byte first = Memory.peekByte(caseAddress);
        byte second = Memory.peekByte(1L + caseAddress);
        boolean bigEndian = UnsafeMemory.a;
        // Ratio and the exact flag share the slot at offset 48 (32-bit) or 28 (64-bit). Only case
        // 3 means the slot holds float bits, so every other case returns 0.0 instead of reading
        // it.
        return (short) ((true != bigEndian ? second : first) << 8 | (true == bigEndian ? second : first) & 0xff) == 3
                ? Float.intBitsToFloat(Memory.peekInt(this.address + (true != is64Bit ? 48L : 28L), false)) : 0.0F;
    }

    @Override
    public final int getGap() {
        // Gap is at offset 32 on 32-bit but 20 on 64-bit, because the two layouts order the fields
        // differently.
        return Memory.peekInt(this.address + (true != is64Bit ? 32L : 20L), false);
    }

    @Override
    public final int getOffset() {
        return Memory.peekInt(this.address + 16L, false);
    }

    @Override
    public final boolean isExact() {
        long caseAddress = this.address + (true != is64Bit ? 44 : 24);
        byte first = Memory.peekByte(caseAddress);
        byte second = Memory.peekByte(1L + caseAddress);
        boolean bigEndian = UnsafeMemory.a;
        // Case 4 means the shared slot holds a one-byte boolean, and any nonzero byte counts as
        // true; any other case returns false without reading the slot.
        return (short) ((true != bigEndian ? second : first) << 8 | (true == bigEndian ? second : first) & 0xff) == 4
                && Memory.peekByte(this.address + (true != is64Bit ? 48 : 28)) != 0;
    }

    @Override
    public final boolean isFixed() {
        // Bit 0x20 of the byte at address+8 holds this boolean directly, so there is no cache to
        // check.
        return (Memory.peekByte(this.address + 8L) & 0x20) != 0;
    }

    @Override
    public final boolean hasRatio() {
        long caseAddress = this.address + (true != is64Bit ? 44 : 24);
        byte first = Memory.peekByte(caseAddress);
        byte second = Memory.peekByte(1L + caseAddress);
        boolean bigEndian = UnsafeMemory.a;
        // hasRatio reports only the case, so a stored ratio of 0.0 still counts as present, which
        // getRatio alone cannot show.
        return (short) ((true != bigEndian ? second : first) << 8 | (true == bigEndian ? second : first) & 0xff) == 3;
    }

    @Override
    public final boolean hasContent() {
        // Bits of the byte at address+8 used here: 0x04 container, 0x08 bounds, 0x10 extent, 0x20
        // fixed, 0x40 content.
        return this.content != null || (Memory.peekByte(this.address + 8L) & 64) != 0;
    }

    @Override
    public final boolean hasExtent() {
        return this.extent != null || (Memory.peekByte(this.address + 8L) & 16) != 0;
    }

    @Override
    public final boolean hasBounds() {
        return this.bounds != null || (Memory.peekByte(this.address + 8L) & 8) != 0;
    }

    @Override
    public final boolean hasContainer() {
        return this.container != null || (Memory.peekByte(this.address + 8L) & 4) != 0;
    }

    @Override
    public final UpbMessageWrapper getContent() {
        UpbMessageWrapper content;
        if (this.content == null) {
            if ((Memory.peekByte(this.address + 8L) & 64) != 0) {
                // Content's pointer is at offset 36 or 56 and is read with
                // ContentMiniTable.miniTable; an unset flag returns null and leaves the cache
                // empty, so a later call checks again.
                content = new UpbMessageWrapper(this.getMessage(true != is64Bit ? 36 : 56, ContentMiniTable.miniTable));
                this.content = content;
            } else {
                content = null;
            }
        } else {
            content = this.content;
        }
        return content;
    }

    @Override
    public final void prepare() {
    }

    @Override
    public final ContainerMessage12 getContainer() {
        ContainerMessage12 container;
        if (this.container == null) {
            if ((Memory.peekByte(this.address + 8L) & 4) != 0) {
                // Container's slot is at offset 20 or 32, and it is wrapped as ContainerMessage12
                // so callers get its list and case accessors.
                container = new ContainerMessage12(this.getMessage(true != is64Bit ? 20 : 32, LayoutContainerTable.TABLE));
                this.container = container;
            } else {
                container = null;
            }
        } else {
            container = this.container;
        }
        return container;
    }

    @Override
    public final UpbMessageWrapper getBounds() {
        UpbMessageWrapper upbMessageWrapper;
        if (this.bounds == null) {
            if ((Memory.peekByte(this.address + 8L) & 8) != 0) {
                // Bounds uses the slot at offset 24 or 40 with BoundsMessageTableHolder's table.
                upbMessageWrapper = new UpbMessageWrapper(this.getMessage(true != is64Bit ? 24 : 40, BoundsMessageTableHolder.TABLE));
                this.bounds = upbMessageWrapper;
            } else {
                upbMessageWrapper = null;
            }
        } else {
            upbMessageWrapper = this.bounds;
        }
        return upbMessageWrapper;
    }

    @Override
    public final UpbMessageWrapper getExtent() {
        UpbMessageWrapper upbMessageWrapper;
        if (this.extent == null) {
            if ((Memory.peekByte(this.address + 8L) & 0x10) != 0) {
                // Extent uses the slot at offset 28 or 48 with ExtentMessageTable's table.
                upbMessageWrapper = new UpbMessageWrapper(this.getMessage(true != is64Bit ? 28 : 48, ExtentMessageTable.TABLE));
                this.extent = upbMessageWrapper;
            } else {
                upbMessageWrapper = null;
            }
        } else {
            upbMessageWrapper = this.extent;
        }
        return upbMessageWrapper;
    }

    public Layout3(UpbMessage upbMessage) {
        super(upbMessage);
    }
}
