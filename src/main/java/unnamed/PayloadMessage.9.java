package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class PayloadMessage extends UpbMessageWrapper implements MessageInterface2 {
    public volatile UpbMessageWrapper payload;

    public PayloadMessage() {
        super(ElementTableHolder.miniTable);
    }

    /**
     * Nothing is written back. The payload field is never stored by this method.
     */
    @Override
    public final void flushFields() {
    }

    public PayloadMessage(UpbMessage message) {
        super(message);
    }
}
