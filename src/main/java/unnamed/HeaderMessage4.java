package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class HeaderMessage4 extends UpbMessageWrapper implements MessageInterface2 {
    public volatile UpbMessageWrapper left;
    public volatile UpbMessageWrapper right;

    public HeaderMessage4() {
        super(HeaderMessageTable.MINI_TABLE);
    }

    public HeaderMessage4(UpbMessage message) {
        super(message);
    }

    /**
     * Nothing is held pending here, so flushing has nothing to write.
     */
    @Override
    public final void flushPendingFields() {
    }
}
