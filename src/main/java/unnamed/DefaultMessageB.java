/*
 * Concrete AbstractMessageB with a shared FACTORY. The int constructor ignores its argument and
 * takes AbstractMessageB's no-arg path with MessageBTable.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class DefaultMessageB extends AbstractMessageB {
    public static final MessageFactory4 FACTORY = new MessageBFactory();

    public DefaultMessageB() {
    }

    public DefaultMessageB(int i) {
    }

    public DefaultMessageB(UpbMessage message) {
        super(message);
    }
}
