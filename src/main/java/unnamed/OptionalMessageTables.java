/*
 * Builds the mini table for UpbOptionalMessage and links four sub-tables: PlainSubTables twice,
 * then NestedTables twice, the table that getSubMessage also uses.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class OptionalMessageTables {
  public static final UpbMiniTable miniTable;
  static {
    miniTable = UpbMiniTable.b("$P))3333");
    UpbMiniTable[] al = new UpbMiniTable[] {
        PlainSubTables.table,
        PlainSubTables.table,
        NestedTables.table,
        NestedTables.table,
      };

    miniTable.e(al);
  }
}
