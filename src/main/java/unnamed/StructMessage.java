/*
 * StructBaseMessage subclass exposing a shared factory; its no-argument constructor runs the base
 * one, which uses StructMiniTableHolder's table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class StructMessage extends StructBaseMessage {
    public StructMessage() {

    }
    public StructMessage(UpbMessage message) {
        super(message);
    }
    public static final MessageFactory4 factory = new StructMessageFactory();
}
