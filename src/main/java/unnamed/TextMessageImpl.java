/*
 * Wrapper type produced by TextFactory; its static factory field is created when the class
 * initializes.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class TextMessageImpl extends UpbMessageWrapper {

    public static final MessageFactory4 factory = new TextFactory();

    public TextMessageImpl() {
        super();
    }

    public TextMessageImpl(UpbMessage message) {
        super(message);
    }
}
