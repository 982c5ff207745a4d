/*
 * Concrete CompositeData carrying the static factory; the no-arg and int constructors both reach
 * CompositeDataTable.table through CompositeData().
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class CompositeDataMessage extends CompositeData {
    public static final MessageFactory4 factory = new CompositeDataFactory();

    public CompositeDataMessage() {
    }

    public CompositeDataMessage(int i) {
    }

    public CompositeDataMessage(UpbMessage a) {
        super(a);
    }
}
