/*
 * Wraps a message laid out by DataMessageTable with two cached LinkedMessage fields, each written
 * back by its own flush when its dirty flag is set; prepare runs both flushes in order.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public class DualCachedMessage extends UpbMessageWrapper implements MessageInterface2 {

    public volatile LinkedMessage cachedFirst;

    public volatile LinkedMessage cachedSecond;
    public boolean dirtyFirst = false;

    public boolean dirtySecond = false;

    public DualCachedMessage() {
        super(DataMessageTable.miniTable);
    }

    /**
     * When dirtyFirst is set, sets bit 1 at byte 8 and writes cachedSecond into the slot at 16 or
     * 12.
     */
    public void flushFirst() {
        if (dirtyFirst) {
            setBitFlags(8, 1);
            setMessage(USE_LONG_ADDRESSES ? 16 : 12, cachedSecond);
            dirtyFirst = false;
        }
    }

    /**
     * When dirtySecond is set, sets bit 2 at byte 8 and writes cachedFirst into the slot at 24 or
     * 16.
     */
    public void flushSecond() {
        if (dirtySecond) {
            setBitFlags(8, 2);
            setMessage(USE_LONG_ADDRESSES ? 24 : 16, cachedFirst);
            dirtySecond = false;
        }
    }

    @Override
    public final void prepare() {
        flushFirst();
        flushSecond();
    }

    public DualCachedMessage(UpbMessage message) {
        super(message);
    }
}
