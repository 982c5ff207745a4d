package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import libcore.io.Memory;

public final class CacheEntryContainer extends UpbMessageWrapper implements MessageInterface2 {
    public volatile CacheEntry cache;

    public CacheEntryContainer() {
        super(CacheEntryContainerTable.table);
    }

    public CacheEntryContainer(UpbMessage message) {
        super(message);
    }

    /**
     * Lazily wraps the native sub-message once its presence bit is set and caches it. It never
     * returns null: an absent field yields a shared default.
     */
    public final CacheEntry getCache() {
        // Presence bit of the field in the native message; the field offset depends on the pointer width.
        if (cache == null && (Memory.peekByte(nativePointer + 8L) & 1) != 0) {
            cache = new CacheEntry(getMessage(is64Bit ? 16 : 12, CacheEntryTable.table));
        }
        if (cache == null) {
            // Reads the descriptor, which loads its class.
            MessageDescriptor descriptor = CacheEntry.DESCRIPTOR;
            return EmptyCacheEntryHolder.defaultInstance;
        }
        return cache;
    }

    @Override
    public final void flushPendingFields() {
    }
}
