/*
 * Concrete ExtensionData carrying the static factory; the int constructor ignores its argument and
 * takes the no-arg path.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class ExtensionDataMessage extends ExtensionData {
    public static final MessageFactory4 factory = new ExtensionDataFactory();

    public ExtensionDataMessage() {
    }

    public ExtensionDataMessage(int i) {
    }

    public ExtensionDataMessage(UpbMessage a) {
        super(a);
    }
}
