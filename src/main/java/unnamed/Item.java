/*
 * Concrete ItemBase with a shared ItemFactory; both the no-arg and int constructors build on
 * ItemBaseTable.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class Item
        extends ItemBase {
    public static final MessageFactory4 FACTORY = new ItemFactory();

    public Item() {
    }

    public Item(int unused) {
    }

    public Item(UpbMessage upbMessage) {
        super(upbMessage);
    }
}
