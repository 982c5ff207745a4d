/*
 * Layout type id, obtained once at class initialization from ContentMiniTable.miniTable and a
 * fixed string.
 */
package unnamed;

final class LayoutTypeIdHolder {
  public static final long typeId =
      ExtraTable2.table.a(
          "#xncmrc3",
          ContentMiniTable.miniTable);
}
