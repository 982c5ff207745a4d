/*
 * Wrapper on StructMiniTableHolder's table; the static block calls d with 2 on that table once,
 * when this class first initializes.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public class StructBaseMessage extends UpbMessageWrapper implements MessageInterface2 {
    public StructBaseMessage() {
        super(StructMiniTableHolder.miniTable);
    }
    public StructBaseMessage(UpbMessage message) {
        super(message);
    }
    static {
        StructMiniTableHolder.miniTable.d(2);
    }
}
