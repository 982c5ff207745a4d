/*
 * CompositeMessageBase subclass whose no-argument and int constructors both run the base
 * no-argument constructor, building on CompositeListTable's table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class ListMessage6 extends CompositeMessageBase {
    public ListMessage6(UpbMessage message) {
        super(message);
    }
    public ListMessage6() {

    }
    public ListMessage6(int message) {

    }
    public static final MessageFactory4 factory = new ListMessage6Factory();
}
