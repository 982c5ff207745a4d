/*
 * Reads a native message laid out by SizeMessageTable, which holds two optional sub-messages, left
 * and right, and an int count. Presence of each sub-message comes from bit flags in the byte at
 * address+8. The offset of each pointer slot depends on is64Bit. Each sub-message wrapper is built
 * on its first get and kept in a volatile field, so later gets and has-checks use the cached
 * value.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import libcore.io.Memory;

public final class CardSizeMessage extends UpbMessageWrapper
implements CardMessageType {
    /**
     * Each of these fields caches the wrapper its getter builds; a non-null value alone makes the
     * matching has-method return true without reading the flag byte.
     */
    volatile UpbMessageWrapper left;
    volatile UpbMessageWrapper right;

    public CardSizeMessage() {
        super(SizeMessageTable.TABLE);
    }

    @Override
    public final boolean hasRight() {
        // Right counts as present when cached or when bit 0x04 of the byte at address+8 is set;
        // left uses bit 0x02 of the same byte.
        return this.right != null || (Memory.peekByte(this.address + 8L) & 4) != 0;
    }

    @Override
    public final boolean hasLeft() {
        return this.left != null || (Memory.peekByte(this.address + 8L) & 2) != 0;
    }

    @Override
    public final int getCount() {
        // The raw int at offset 12 goes through mapInt3, and a mapped 0 is reported as 1, so
        // getCount never returns 0.
        int n = EnumNumberHelpers.mapInt3(Memory.peekInt(this.address + 12L, false));
        if (n == 0) {
            n = 1;
        }
        return n;
    }

    @Override
    public final UpbMessageWrapper getRight() {
        UpbMessageWrapper upbMessageWrapper;
        if (this.right == null) {
            if ((Memory.peekByte(this.address + 8L) & 4) != 0) {
                // Right's pointer slot is at offset 20 on 32-bit and 24 on 64-bit; an unset flag
                // returns null and leaves the cache empty, so a later call checks again.
                upbMessageWrapper = new UpbMessageWrapper(this.getMessage(true != is64Bit ? 20 : 24, LabelMessageTable.TABLE));
                this.right = upbMessageWrapper;
            } else {
                upbMessageWrapper = null;
            }
        } else {
            upbMessageWrapper = this.right;
        }
        return upbMessageWrapper;
    }

    @Override
    public final UpbMessageWrapper getLeft() {
        UpbMessageWrapper upbMessageWrapper;
        if (this.left == null) {
            if ((Memory.peekByte(this.address + 8L) & 2) == 0) {
                upbMessageWrapper = null;
            } else {
                // Left's slot is at offset 16 on both word sizes, unlike right's.
                upbMessageWrapper = new UpbMessageWrapper(this.getMessage(16, LabelMessageTable.TABLE));
                this.left = upbMessageWrapper;
            }
        } else {
            upbMessageWrapper = this.left;
        }
        return upbMessageWrapper;
    }

    @Override
    public final void prepare() {
    }

    public CardSizeMessage(UpbMessage upbMessage) {
        super(upbMessage);
    }
}
