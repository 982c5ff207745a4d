/*
 * Wraps a new or existing message laid out by TinyMiniTableHolder; the static block calls d(1) on
 * that table when the class first initializes.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public class TinyMessageBase extends UpbMessageWrapper implements MessageInterface2 {
    static {
        TinyMiniTableHolder.miniTable.d(1);
    }

    public TinyMessageBase() {
        super(TinyMiniTableHolder.miniTable);
    }

    public TinyMessageBase(UpbMessage message) {
        super(message);
    }
}
