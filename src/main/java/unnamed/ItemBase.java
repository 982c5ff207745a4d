/*
 * Wraps a native message on ItemBaseTable's table and keeps a volatile text cache. TEXT_FIELD is
 * fetched once from that table's d method with argument 2, and prepare does nothing.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public class ItemBase
        extends UpbMessageWrapper
        implements MessageInterface2 {
    public static final MemoryWriter TEXT_FIELD = ItemBaseTable.miniTable.d(2);
    public volatile String text;

    public ItemBase() {
        super(ItemBaseTable.miniTable);
    }

    @Override
    public final void prepare() {
    }

    public ItemBase(UpbMessage upbMessage) {
        super(upbMessage);
    }
}
