/*
 * BareMessage subclass with a static FactoryC. The no-arg form passes two null arrays, and the
 * wrapping form passes a message plus two nulls.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class MessageD extends BareMessage {
    public static final MessageFactory4 factory = new FactoryC();

    public MessageD() {
        super((byte[]) null, (byte[]) null);
    }

    public MessageD(UpbMessage a) {
        super(a, null, null);
    }
}
