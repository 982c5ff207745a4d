/*
 * Builds the table that LayoutMessage7's no-argument constructor uses. It publishes the table as
 * TABLE, then reads the sub-tables and passes all nineteen of them, in order, to e.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class LayoutMiniTable {
    public static final UpbMiniTable TABLE;

    public LayoutMiniTable() {
    }

    static {
        UpbMiniTable table = UpbMiniTable.b("$333333333444!!344!444b3");
        // TABLE is set before any sub-table field is read, so if one of those reads starts a
        // static initializer that reads this TABLE back, that initializer sees the table rather
        // than null.
        TABLE = table;
        UpbMiniTable subTable0 = WideTable.table;
        UpbMiniTable subTable1 = NestedTable.table;
        UpbMiniTable subTable2 = NestedTable.table;
        UpbMiniTable subTable3 = NestedTable.table;
        UpbMiniTable subTable4 = NestedTable.table;
        UpbMiniTable subTable5 = NestedTable.table;
        UpbMiniTable subTable6 = NestedTable.table;
        UpbMiniTable subTable7 = WideTable.table;
        UpbMiniTable subTable8 = WideTable.table;
        UpbMiniTable subTable9 = ElementsTextTable.TABLE;
        UpbMiniTable subTable10 = ElementsStyleTable.TABLE;
        UpbMiniTable subTable11 = ElementsNodeTable.TABLE;
        UpbMiniTable subTable12 = NestedTable.table;
        UpbMiniTable subTable13 = ElementsNodeTable.TABLE;
        UpbMiniTable subTable14 = ElementsColorTable.TABLE;
        UpbMiniTable subTable15 = ElementsSizeTable.TABLE;
        // The list includes WideTable.table, NestedTable.table and ExtensionTable.TABLE, which are
        // the tables LayoutMessage7's getters pass to getMessage.
        table.e(subTable0, subTable1, subTable2, subTable3, subTable4, subTable5, subTable6, subTable7, subTable8, subTable9, subTable10, subTable11, subTable12, subTable13, subTable14, subTable15, ElementsFlagTable.TABLE, ElementsNodeTable.TABLE, ExtensionTable.TABLE);
    }
}
