/*
 * Concrete ItemListBase carrying the static ItemFactory. The int constructor, used by
 * ItemMessageHolder, ignores its argument and still runs the no-argument base constructor.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class ItemListItem extends ItemListBase {
    public static final MessageFactory4 factory = new ItemFactory();

    public ItemListItem() {
        super();
    }

    public ItemListItem(int unused) {}

    public ItemListItem(UpbMessage message) {
        super(message);
    }
}
