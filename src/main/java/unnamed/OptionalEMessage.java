/*
 * Wraps a new or existing message laid out by ElementTableHolder; it keeps no dirty state, so
 * prepare does nothing.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class OptionalEMessage extends UpbMessageWrapper implements MessageInterface2 {
    public volatile UpbMessageWrapper payload;

    public OptionalEMessage() {
        super(ElementTableHolder.miniTable);
    }

    @Override
    public final void prepare() {
    }

    public OptionalEMessage(UpbMessage message) {
        super(message);
    }
}
