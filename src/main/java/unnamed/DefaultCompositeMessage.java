/*
 * Concrete UpbCompositeMessage with a shared FACTORY. The no-arg constructor relies on
 * UpbCompositeMessage's own no-arg constructor.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class DefaultCompositeMessage extends UpbCompositeMessage {
    public DefaultCompositeMessage() {
    }

    public DefaultCompositeMessage(UpbMessage message) {
        super(message);
    }

    public static final MessageFactory4 FACTORY = new CompositeMessageFactory();
}
