/*
 * Wraps a upb message; the no-argument form is the empty instance, and TYPE_FACTORY creates
 * wrappers.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class TypeMessage extends UpbMessageWrapper {
    public static final MessageFactory4 TYPE_FACTORY = new TypeFactory();

    public TypeMessage() {
        super((byte[][][]) null);
    }

    public TypeMessage(UpbMessage upbMessage) {
        super(upbMessage, (int[]) null);
    }
}
