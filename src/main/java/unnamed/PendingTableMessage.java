/*
 * PendingMessage subclass whose no-argument and int constructors both run PendingMessage's
 * no-argument constructor, building on PendingMessageTable's table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class PendingTableMessage extends PendingMessage {
    public PendingTableMessage() {

    }
    public PendingTableMessage(UpbMessage message) {
        super(message);
    }
    public PendingTableMessage(int message) {

    }
    public static final MessageFactory4 factory = new PendingTableMessageFactory();
}
