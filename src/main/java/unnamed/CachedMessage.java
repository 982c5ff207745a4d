/*
 * Message wrapper built on CachedMessageTable's table when created empty, or over a given
 * UpbMessage; its prepare has nothing to write back.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class CachedMessage extends UpbMessageWrapper implements MessageInterface2 {

    public volatile UpbMessageWrapper cachedMessage;

    public CachedMessage() {
        super(CachedMessageTable.miniTable);
    }

    @Override
    public final void prepare() {}

    public CachedMessage(UpbMessage message) {
        super(message);
    }
}
