/*
 * SharedMessage subclass with a shared FACTORY. Both constructors pass the same typed nulls, and
 * the native-message form adds the message first to select the matching overload.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class RecordSharedMessage extends SharedMessage {
    public RecordSharedMessage() {
        super((byte[]) null, (char[]) null, (byte[]) null);
    }

    public RecordSharedMessage(UpbMessage message) {
        super(message, (byte[]) null, (char[]) null, (byte[]) null);
    }

    public static final MessageFactory4 FACTORY = new RecordMessageFactory();
}
