package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class DataMessage extends DualCachedMessage {
    public DataMessage(UpbMessage message) {
        super(message);
    }
    public DataMessage() {

    }
    /**
     * Shared factory whose wrap builds a DataMessage, or returns the empty one for null.
     */
    public static final MessageFactory4 factory = new DataMessageType();
}
