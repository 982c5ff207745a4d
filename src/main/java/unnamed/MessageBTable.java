/*
 * Creates the MessageB mini table and passes e three BuilderMessageTable tables, the same table
 * AbstractMessageB.getFirst wraps with.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageBTable {
    public static final UpbMiniTable MINI_TABLE = UpbMiniTable.b("$333");

    static {
        MINI_TABLE.e(new UpbMiniTable[]{BuilderMessageTable.MINI_TABLE, BuilderMessageTable.MINI_TABLE, BuilderMessageTable.MINI_TABLE});
    }
}
