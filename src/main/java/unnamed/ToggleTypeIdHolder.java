/*
 * Toggle type id, obtained once at class initialization from SingleTableHolder.table and a fixed
 * string.
 */
package unnamed;

final class ToggleTypeIdHolder {
  public static final long typeId =
      ScalarTable.table.a(
          "#fpamvc3",
          SingleTableHolder.table);
}
