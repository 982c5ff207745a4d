/*
 * Concrete TinyMessageBase carrying the static TinyMessageFactory; its constructors either create
 * or wrap a message.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class TinyMessage extends TinyMessageBase {
    public static final MessageFactory4 factory = new TinyMessageFactory();

    public TinyMessage() {}

    public TinyMessage(UpbMessage message) {
        super(message);
    }
}
