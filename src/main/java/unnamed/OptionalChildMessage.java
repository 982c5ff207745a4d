/*
 * Reads a message built over ThemeTable.table whose children sit at fixed native offsets. Each get
 * method first returns its volatile cache; otherwise it checks a presence bit at address+8 or
 * address+9 and, if the bit is set, wraps the sub-message from getMessage and caches it. The has
 * methods answer true from either the cache or the bit. The name string is cached the same way,
 * and getSize4 reads an int with no presence check.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import libcore.io.Memory;

public final class OptionalChildMessage extends UpbMessageWrapper implements OptionalChildAccessor {
    /**
     * This is shared by every instance; its alignment field is the value getName passes to
     * getString.
     */
    static final MemoryWriter descriptorTable = ThemeTable.table.d(3);
    public static final int NO_FLAGS = 0;
    /**
     * Holds the cached name and child wrappers; null means not yet read, and each get method fills
     * its field on first success.
     */
    volatile String name;
    volatile UpbMessageWrapper primaryChild;
    volatile UpbMessageWrapper secondaryChild;
    volatile UpbMessageWrapper headerChild;
    volatile UpbMessageWrapper footerChild;
    volatile UpbMessageWrapper extraChild;
    volatile UpbMessageWrapper trailerChild;

    public OptionalChildMessage() {
        super(ThemeTable.table);
    }

    public OptionalChildMessage(UpbMessage upbMessage) {
        super(upbMessage);
    }

    @Override
    public void prepare() {
    }

    @Override
    public boolean hasTrailer() {
        // Trailer's bit is mask 64 of byte +8, the same bit getTrailer tests.
        if (this.trailerChild != null || (Memory.peekByte(this.address + 8L) & 64) != 0) {
            return true;
        }
        return false;
    }

    @Override
    public boolean hasExtra() {
        // Extra alone lives in byte +9 (mask 1); the other children use byte +8.
        if (this.extraChild != null || (Memory.peekByte(this.address + 9L) & 1) != 0) {
            return true;
        }
        return false;
    }

    @Override
    public boolean hasHeader() {
        if (this.headerChild != null || (Memory.peekByte(this.address + 8L) & 8) != 0) {
            return true;
        }
        return false;
    }

    @Override
    public int getSize4() {
        // Reads offset 36, or 12 when USE_LONG_ADDRESSES is true, in native byte order because
        // swap is false.
        return Memory.peekInt(this.address + (!USE_LONG_ADDRESSES ? 36L : 12L), false);
    }

    @Override
    public boolean hasFooter() {
        if (this.footerChild != null || (Memory.peekByte(this.address + 8L) & 16) != 0) {
            return true;
        }
        return false;
    }

    @Override
    public String getName() {
        // Reads only when nothing is cached and mask 4 of byte +8 is set. If that bit is clear
        // this returns null, and every call checks again until a string is cached.
        if (this.name == null && (Memory.peekByte(this.address + 8L) & 4) != 0) {
            this.name = getString(descriptorTable.alignment);
        }
        return this.name;
    }

    @Override
    public boolean hasPrimary() {
        // The masks in byte +8 are primary 1, secondary 2, name 4, header 8, footer 16 and trailer
        // 64.
        if (this.primaryChild != null || (Memory.peekByte(this.address + 8L) & 1) != 0) {
            return true;
        }
        return false;
    }

    @Override
    public boolean hasSecondary() {
        if (this.secondaryChild != null || (Memory.peekByte(this.address + 8L) & 2) != 0) {
            return true;
        }
        return false;
    }

    @Override
    public UpbMessageWrapper getExtra() {
        // Returns null without caching while the bit is clear, so a later call checks memory
        // again.
        if (this.extraChild == null) {
            if ((Memory.peekByte(this.address + 9L) & 1) == 0) {
                return null;
            }
            // Extra uses offset 40, or 80 with USE_LONG_ADDRESSES; extra, header and footer all
            // use LabelMessageTable.TABLE.
            UpbMessageWrapper upbMessageWrapper = new UpbMessageWrapper(getMessage((!USE_LONG_ADDRESSES ? 0 : 40) + 40, LabelMessageTable.TABLE));
            this.extraChild = upbMessageWrapper;
            return upbMessageWrapper;
        }
        return this.extraChild;
    }

    @Override
    public UpbMessageWrapper getHeader() {
        if (this.headerChild == null) {
            if ((Memory.peekByte(this.address + 8L) & 8) == 0) {
                return null;
            }
            // Header uses offset 20, or 48 with USE_LONG_ADDRESSES.
            UpbMessageWrapper upbMessageWrapper = new UpbMessageWrapper(getMessage((!USE_LONG_ADDRESSES ? 0 : 28) + 20, LabelMessageTable.TABLE));
            this.headerChild = upbMessageWrapper;
            return upbMessageWrapper;
        }
        return this.headerChild;
    }

    @Override
    public UpbMessageWrapper getFooter() {
        if (this.footerChild == null) {
            if ((Memory.peekByte(this.address + 8L) & 16) == 0) {
                return null;
            }
            // Footer uses offset 24, or 56 with USE_LONG_ADDRESSES.
            UpbMessageWrapper upbMessageWrapper = new UpbMessageWrapper(getMessage((!USE_LONG_ADDRESSES ? 0 : 32) + 24, LabelMessageTable.TABLE));
            this.footerChild = upbMessageWrapper;
            return upbMessageWrapper;
        }
        return this.footerChild;
    }

    @Override
    public UpbMessageWrapper getPrimary() {
        if (this.primaryChild == null) {
            if ((Memory.peekByte(this.address + 8L) & 1) == 0) {
                return null;
            }
            // Primary uses offset 12, or 32 with USE_LONG_ADDRESSES, and is wrapped through
            // LinkTable.table like secondary.
            UpbMessageWrapper upbMessageWrapper = new UpbMessageWrapper(getMessage((!USE_LONG_ADDRESSES ? 0 : 20) + 12, LinkTable.table));
            this.primaryChild = upbMessageWrapper;
            return upbMessageWrapper;
        }
        return this.primaryChild;
    }

    @Override
    public UpbMessageWrapper getSecondary() {
        if (this.secondaryChild == null) {
            if ((Memory.peekByte(this.address + 8L) & 2) == 0) {
                return null;
            }
            // Secondary uses offset 16, or 40 with USE_LONG_ADDRESSES.
            UpbMessageWrapper upbMessageWrapper = new UpbMessageWrapper(getMessage((!USE_LONG_ADDRESSES ? 0 : 24) + 16, LinkTable.table));
            this.secondaryChild = upbMessageWrapper;
            return upbMessageWrapper;
        }
        return this.secondaryChild;
    }

    @Override
    public UpbMessageWrapper getTrailer() {
        if (this.trailerChild == null) {
            if ((Memory.peekByte(this.address + 8L) & 64) == 0) {
                return null;
            }
            // Trailer uses offset 32, or 72 with USE_LONG_ADDRESSES, and is the only child read
            // through ImageTable.table.
            UpbMessageWrapper upbMessageWrapper = new UpbMessageWrapper(getMessage((!USE_LONG_ADDRESSES ? 0 : 40) + 32, ImageTable.table));
            this.trailerChild = upbMessageWrapper;
            return upbMessageWrapper;
        }
        return this.trailerChild;
    }
}
