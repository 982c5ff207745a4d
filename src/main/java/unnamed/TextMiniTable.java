/*
 * Layout for NameTagMessage. The e call receives DescriptorMiniTableHolder, TagMessageTable and
 * this table itself; the first two match the name and tag getters.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class TextMiniTable {
    public static final UpbMiniTable miniTable = UpbMiniTable.b("$P33G1");

    static {
        UpbMiniTable innerMiniTable = TagMessageTable.miniTable;
        UpbMiniTable[] tables = { DescriptorMiniTableHolder.miniTable, innerMiniTable, miniTable };
        miniTable.e(tables);
    }
}
