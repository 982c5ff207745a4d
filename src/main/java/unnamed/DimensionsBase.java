/*
 * Wraps a native message whose presence bits sit in the byte at address + 8, and exposes cached
 * views of three PartLayout fields, one common-message field and an enum-like alignment. Each
 * getter first checks its volatile cache. It wraps the sub-message only when that cache is null
 * and the matching bit is set, reading it at an offset chosen by USE_LONG_ADDRESSES. Otherwise it
 * returns a shared empty instance. The has* methods run the same test without allocating.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import libcore.io.Memory;

public class DimensionsBase
        extends UpbMessageWrapper
        implements MessageInterface2 {
    volatile PartLayoutValue margin;
    volatile PartLayoutValue width;
    volatile PartLayoutValue height;
    public volatile UpbMessageWrapper start;
    public volatile UpbMessageWrapper end;
    public volatile UpbMessageWrapper extra;
    public volatile UpbMessageWrapper fill;

    public DimensionsBase() {
        super(DimensionsTable.miniTable);
    }

    public final boolean hasWidth() {
        // Width uses presence bit 0x02, height 0x04, margin 0x01 and extra 0x80, all in the same
        // byte.
        return this.width != null || (Memory.peekByte(this.address + 8L) & 2) != 0;
    }

    public final boolean hasHeight() {
        return this.height != null || (Memory.peekByte(this.address + 8L) & 4) != 0;
    }

    public final boolean hasPadding() {
        // Padding presence is read through the margin cache and bit 0x01.
        return this.margin != null || (Memory.peekByte(this.address + 8L) & 1) != 0;
    }

    public final PartLayoutValue getWidth() {
        if (this.width == null && (2 & Memory.peekByte(this.address + 8L)) != 0) {
            // Width is at offset 32 with long addresses and 16 otherwise; height uses 40/20 and
            // margin 24/12.
            this.width = new PartLayoutValue(this.getMessage(this.USE_LONG_ADDRESSES ? 32 : 16, PartLayout.miniTable));
        }
        PartLayoutValue value = this.width;
        if (value == null) {
            // The empty fallback is never stored, so a later call tests the presence bit again.
            return EmptyPartLayoutValue.EMPTY;
        }
        return value;
    }

    public final PartLayoutValue getHeight() {
        if (this.height == null && (4 & Memory.peekByte(this.address + 8L)) != 0) {
            this.height = new PartLayoutValue(this.getMessage(this.USE_LONG_ADDRESSES ? 40 : 20, PartLayout.miniTable));
        }
        PartLayoutValue value = this.height;
        if (value == null) {
            return EmptyPartLayoutValue.EMPTY;
        }
        return value;
    }

    public final PartLayoutValue getMargin() {
        if (this.margin == null && (1 & Memory.peekByte(this.address + 8L)) != 0) {
            this.margin = new PartLayoutValue(this.getMessage(this.USE_LONG_ADDRESSES ? 24 : 12, PartLayout.miniTable));
        }
        PartLayoutValue value = this.margin;
        if (value == null) {
            return EmptyPartLayoutValue.EMPTY;
        }
        return value;
    }

    public final UpbMessageWrapper getExtra() {
        if (this.extra == null && (0x80 & Memory.peekByte(this.address + 8L)) != 0) {
            // Extra is read at offset 64 with long addresses and 40 otherwise, using the common
            // table.
            this.extra = new UpbMessageWrapper(this.getMessage(this.USE_LONG_ADDRESSES ? 64 : 40, CommonMessageTable.table));
        }
        UpbMessageWrapper upbMessageWrapper = this.extra;
        if (upbMessageWrapper == null) {
            return EmptyCommonMessage.defaultMessage;
        }
        return upbMessageWrapper;
    }

    public final int getAlignment() {
        // The raw int is at offset 16 with long addresses and 28 otherwise; raw 1 gives 2, raw 2
        // gives 3, and raw 0 or any other value gives 1.
        int n = Memory.peekInt(this.address + (long) (this.USE_LONG_ADDRESSES ? 16 : 28), false);
        if (n != 0) {
            if (n == 1) {
                return 2;
            }
            if (n == 2) {
                return 3;
            }
        } else {
            return 1;
        }
        return 1;
    }

    @Override
    public final void prepare() {
    }

    public DimensionsBase(UpbMessage upbMessage) {
        super(upbMessage);
    }
}
