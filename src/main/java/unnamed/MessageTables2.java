/*
 * Builds the mini table that ListMessage4 is constructed with when this class is initialized. It
 * then links twelve sub-message tables, including the ones its lists and child are read with.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageTables2 {
  public static final UpbMiniTable miniTable;
  static {
    miniTable = UpbMiniTable.b("$1!44GG/G4G33GG4");
    miniTable.e(
        Sub0Tables.table,
        Sub1Tables.table,
        OptionalMessageTables.miniTable,
        ItemTables6.table,
        SectionLayout.layout,
        Sub5Tables.table,
        SingleFieldTables.miniTable,
        AttachedBufferTables.table,
        Sub8Tables.table,
        ItemTables13.table,
        ItemTables14.table,
        Sub11Tables.table);
  }
}
