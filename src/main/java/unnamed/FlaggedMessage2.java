package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import libcore.io.Memory;

/**
 * Caches one sub-message lazily and writes it back through flushBase.
 */
public class FlaggedMessage2 extends UpbMessageWrapper implements MessageInterface2 {

    public volatile UpbMessageWrapper cachedFlagged;

    /**
     * flushBase writes cachedFlagged only while this is true.
     */
    public boolean dirty = false;

    public FlaggedMessage2() {
        super(BaseMessageTable.miniTable);
    }

    /**
     * setBitFlags(8, 8) pairs with the byte-8, mask-8 test in getBase. The store offset is 32 with
     * long addresses and 24 otherwise.
     */
    public void flushBase() {
        if (dirty) {
            setBitFlags(8, 8);
            setMessage(USE_LONG_ADDRESSES ? 32 : 24, cachedFlagged);
            dirty = false;
        }
    }

    public final UpbMessageWrapper getBase() {
        // Builds the wrapper only when nothing is cached and mask 8 of the byte at address + 8 is
        // set.
        if (cachedFlagged == null && (Memory.peekByte(address + 8L) & 8) != 0) {
            cachedFlagged = new UpbMessageWrapper(getMessage(USE_LONG_ADDRESSES ? 32 : 24, SubTableHolder.miniTable), (int[][]) null);
        }
        // An absent sub-message returns the shared empty wrapper, never null.
        if (cachedFlagged == null) {
            return EmptyWrapperHolderB.empty;
        }
        return cachedFlagged;
    }

    @Override
    public final void prepare() {
        flushBase();
    }

    public FlaggedMessage2(UpbMessage message) {
        super(message);
    }
}
