/*
 * Wraps a message laid out by CompositeListTable and caches wrappers for its sub-messages in
 * volatile fields. Presence checks accept either a cached wrapper or a set bit in the flag bytes
 * at address+8 and address+9, read straight from native memory. Getters wrap a sub-message lazily
 * and fall back to shared defaults. Slot offsets step by 8 with long addresses and by 4 otherwise,
 * for example 40 or 24 for names and 48 or 28 for tags. Only the items field is written back,
 * through flushItems, which prepare calls.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import libcore.io.Memory;

public class CompositeMessageBase extends UpbMessageWrapper implements MessageInterface2 {

    public volatile OptionsMessage cachedOptions;

    /**
     * Together with cachedTags and cachedValues, filled on first getter call when the matching
     * flag bit is set; null means not yet read or not present.
     */
    public volatile UpbMessageWrapper cachedNames;

    public volatile UpbMessageWrapper cachedTags;

    public volatile UpbMessageWrapper cachedValues;

    public volatile LinkedMessage cachedIndex;

    public volatile LinkedMessage cachedOrder;

    /**
     * Copied into the message by flushItems when dirty is true.
     */
    public volatile FlaggedMessage cachedItems;

    /**
     * When true, flushItems stores cachedItems and clears this flag.
     */
    public boolean dirty = false;

    public CompositeMessageBase() {
        super(CompositeListTable.miniTable);
    }

    /**
     * Does nothing unless dirty; otherwise sets flag 2 at byte 9, the same bit hasItems tests, and
     * stores cachedItems in the slot at 64 or 40.
     */
    public void flushItems() {
        if (dirty) {
            setBitFlags(9, 2);
            setMessage(USE_LONG_ADDRESSES ? 64 : 40, cachedItems);
            dirty = false;
        }
    }

    /**
     * The cache is checked first, so an item not yet flushed still counts as present even though
     * bit 2 of byte 9 is clear.
     */
    public final boolean hasItems() {
        if (cachedItems == null && (Memory.peekByte(address + 9L) & 2) == 0) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Names, tags and values use bits 0x20, 0x40 and 0x80 of byte address+8 under the same
     * cache-or-bit rule.
     */
    public final boolean hasNames() {
        if (cachedNames == null && (Memory.peekByte(address + 8L) & 0x20) == 0) {
            return false;
        } else {
            return true;
        }
    }

    public final boolean hasTags() {
        if (cachedTags == null && (Memory.peekByte(address + 8L) & 0x40) == 0) {
            return false;
        } else {
            return true;
        }
    }

    public final boolean hasValues() {
        if (cachedValues == null && (Memory.peekByte(address + 8L) & 0x80) == 0) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Wraps the slot at 40 or 24 only when bit 0x20 is set, caching the result; when absent, the
     * shared nested default is returned and nothing is cached.
     */
    public final UpbMessageWrapper getNames() {
        if (cachedNames == null && (Memory.peekByte(address + 8L) & 0x20) != 0) {
            cachedNames = new UpbMessageWrapper(getMessage(USE_LONG_ADDRESSES ? 40 : 24, NestedMessageTable.table));
        }
        if (cachedNames == null) {
            return NestedMessageDefaults.defaultMessage;
        }
        return cachedNames;
    }

    public final UpbMessageWrapper getTags() {
        if (cachedTags == null && (Memory.peekByte(address + 8L) & 0x40) != 0) {
            cachedTags = new UpbMessageWrapper(getMessage(USE_LONG_ADDRESSES ? 48 : 28, NestedMessageTable.table));
        }
        if (cachedTags == null) {
            return NestedMessageDefaults.defaultMessage;
        }
        return cachedTags;
    }

    public final UpbMessageWrapper getValues() {
        if (cachedValues == null && (Memory.peekByte(address + 8L) & 0x80) != 0) {
            cachedValues = new UpbMessageWrapper(getMessage(USE_LONG_ADDRESSES ? 56 : 32, NestedMessageTable.table));
        }
        if (cachedValues == null) {
            return NestedMessageDefaults.defaultMessage;
        }
        return cachedValues;
    }

    /**
     * Same pattern with bit 4 and the slot at 32 or 20, falling back to LinkedMessageDefaults'
     * shared default.
     */
    public final LinkedMessage getIndex() {
        if (cachedIndex == null && (Memory.peekByte(address + 8L) & 4) != 0) {
            cachedIndex = new LinkedMessage(getMessage(USE_LONG_ADDRESSES ? 32 : 20, LinkedMessageTable.miniTable), (byte[]) null);
        }
        if (cachedIndex == null) {
            return LinkedMessageDefaults.defaultMessage;
        }
        return cachedIndex;
    }

    /**
     * Only items are written back here; the other cached wrappers are read-only caches.
     */
    @Override
    public final void prepare() {
        flushItems();
    }

    public CompositeMessageBase(UpbMessage message) {
        super(message);
    }
}
