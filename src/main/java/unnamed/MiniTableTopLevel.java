/*
 * Builds one shared UpbMiniTable from a fixed string and, during class initialization, passes
 * twelve tables to e in the listed order, MiniTableMessageP.MINI_TABLE among them.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MiniTableTopLevel {

  public static final UpbMiniTable TABLE = UpbMiniTable.b("$1!44GG/G4G33GG4");

  static {
    TABLE.e(ButtonTableOne.miniTable, TextStyleTableFour.miniTable, ContainerMiniTable.miniTable,
        RootMiniTable.miniTable, MiniTableMessageP.MINI_TABLE, ButtonTableTwo.miniTable,
        SingleFieldMiniTable.miniTable, ValueMiniTable.miniTable, OptionMiniTable.miniTable, BlockMiniTable.miniTable,
        WidgetMiniTable.miniTable, ImageTableThree.miniTable);
  }

}
