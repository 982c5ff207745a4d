/*
 * Wraps a message laid out by FourStringTable and holds four volatile string fields. The four
 * descriptors are taken from the table once, in the static block, for field numbers 1 to 4. Every
 * instance shares them.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public class FourStringMessage extends UpbMessageWrapper implements MessageInterface2 {
    public static final MemoryWriter descriptor1;
    public static final MemoryWriter descriptor2;
    public static final MemoryWriter descriptor3;
    public static final MemoryWriter descriptor4;
    public volatile String text1;
    public volatile String text2;
    public volatile String text3;
    public volatile String text4;

    /**
     * Creates a fresh FourStringTable message; the other constructor wraps an existing one.
     */
    public FourStringMessage() {
        super(FourStringTable.miniTable);
    }

    public FourStringMessage(UpbMessage message) {
        super(message);
    }

    static {
        UpbMiniTable table = FourStringTable.miniTable;
        descriptor1 = table.d(1);
        descriptor2 = table.d(2);
        descriptor3 = table.d(3);
        descriptor4 = table.d(4);
    }
}
