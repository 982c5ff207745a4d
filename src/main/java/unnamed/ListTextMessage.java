/*
 * Concrete ListTextBase carrying the static ListTextFactory; the no-argument constructor creates a
 * fresh ListTextTable message.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class ListTextMessage extends ListTextBase {
    public static final MessageFactory4 factory = new ListTextFactory();

    public ListTextMessage() {}

    public ListTextMessage(UpbMessage message) {
        super(message);
    }
}
