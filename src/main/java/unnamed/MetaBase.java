/*
 * Wraps a native message on MetaTable and caches a name string and a value wrapper in volatile
 * fields. NAME_FIELD is fetched once from the table's d method with argument 1, and prepare does
 * nothing.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public class MetaBase
        extends UpbMessageWrapper
        implements MessageInterface2 {
    public static final MemoryWriter NAME_FIELD = MetaTable.miniTable.d(1);
    public volatile String name;
    public volatile UpbMessageWrapper value;

    public MetaBase() {
        super(MetaTable.miniTable);
    }

    @Override
    public final void prepare() {
    }

    public MetaBase(UpbMessage upbMessage) {
        super(upbMessage);
    }
}
