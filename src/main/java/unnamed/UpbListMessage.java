/*
 * List message wrapper with a shared FACTORY. The typed null byte[] argument selects which
 * UpbMessageWrapper constructor each form calls.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class UpbListMessage extends UpbMessageWrapper {
    public UpbListMessage() {
        super((byte[]) null);
    }

    public UpbListMessage(UpbMessage message) {
        super(message, (byte[]) null);
    }

    public static final MessageFactory4 FACTORY = new ListMessageFactory();
}
