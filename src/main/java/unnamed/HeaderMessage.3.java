package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class HeaderMessage extends UpbMessageWrapper implements MessageInterface2 {
    public volatile UpbMessageWrapper left;
    public volatile UpbMessageWrapper right;

    public HeaderMessage() {
        super(HeaderMessageTable.MINI_TABLE);
    }

    public HeaderMessage(UpbMessage message) {
        super(message);
    }

    /**
     * Nothing is held pending here, so flushing has nothing to write.
     */
    @Override
    public final void flushPendingFields() {
    }
}
