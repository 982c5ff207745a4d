package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

/**
 * Its no-argument constructor passes SharedMessageTable.miniTable to MessageWrapper.
 */
public final class SharedMessage extends MessageWrapper implements MessageInterface2 {

    public volatile MessageWrapper cachedMessage;

    public SharedMessage() {
        super(SharedMessageTable.miniTable);
    }

    /**
     * Has no pending writes to push into the message.
     */
    @Override
    public final void flushPending() {}

    public SharedMessage(UpbMessage message) {
        super(message);
    }
}
