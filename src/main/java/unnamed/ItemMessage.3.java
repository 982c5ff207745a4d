package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class ItemMessage extends ItemListBase {
    public static final MessageFactory4 factory = new ItemFactory();

    public ItemMessage() {
        super();
    }

    /**
     * The int argument is ignored; this behaves like the no-arg constructor.
     */
    public ItemMessage(int unused) {}

    public ItemMessage(UpbMessage message) {
        super(message);
    }
}
