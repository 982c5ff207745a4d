/*
 * Sheet type id, obtained once at class initialization from ItemTablesHolder.miniTable and a fixed
 * string.
 */
package unnamed;

final class SheetTypeIdHolder {
  public static final long typeId =
      ValueTable.table.a(
          "#h~3",
          ItemTablesHolder.miniTable);
}
