package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class DataElement extends DualCachedMessage {
    public DataElement(UpbMessage message) {
        super(message);
    }
    public DataElement() {

    }
    /**
     * Shared factory whose wrap builds a DataElement, or returns the empty one for null.
     */
    public static final MessageFactory4 factory = new DataMessageType();
}
