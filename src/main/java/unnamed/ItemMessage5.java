/*
 * SharedMessage subclass with a shared FACTORY. The typed null short[] argument picks which
 * SharedMessage constructor each constructor calls.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class ItemMessage5 extends SharedMessage {
    public ItemMessage5() {
        super((short[]) null);
    }

    public ItemMessage5(UpbMessage message) {
        super(message, (short[]) null);
    }

    public static final MessageFactory4 FACTORY = new ItemMessageFactory();
}
