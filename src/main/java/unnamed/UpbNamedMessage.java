/*
 * Wraps a native message built on NamedMessageTable.table, with volatile slots for a name and a
 * child wrapper. At class load, fieldKey stores what that table's d returns for 3, and the int
 * constructor ignores its argument.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public class UpbNamedMessage extends UpbMessageWrapper implements MessageInterface2 {
    public static final MemoryWriter fieldKey = NamedMessageTable.table.d(3);
    public volatile String name;
    public volatile ProtoMessage2 cachedChild;

    @Override
    public final void prepare() {
    }

    public UpbNamedMessage() {
        super(NamedMessageTable.table);
    }

    public UpbNamedMessage(UpbMessage a) {
        super(a);
    }

    public UpbNamedMessage(UpbMessage a, int i) {
        super(a);
    }
}
