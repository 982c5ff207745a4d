/*
 * Wrapper built on SharedMessageTable's table when created empty, or over a given UpbMessage;
 * prepare has nothing to write back.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class SharedMessage extends UpbMessageWrapper implements MessageInterface2 {

    public volatile UpbMessageWrapper cachedMessage;

    public SharedMessage() {
        super(SharedMessageTable.miniTable);
    }

    @Override
    public final void prepare() {}

    public SharedMessage(UpbMessage message) {
        super(message);
    }
}
