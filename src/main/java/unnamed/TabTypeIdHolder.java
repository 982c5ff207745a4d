/*
 * Tab type id, obtained once at class initialization from FlagMiniTables.miniTable and a fixed
 * string.
 */
package unnamed;

final class TabTypeIdHolder {
  public static final long typeId =
      ScalarTable.table.a(
          "#xtt}_d3",
          FlagMiniTables.miniTable);
}
