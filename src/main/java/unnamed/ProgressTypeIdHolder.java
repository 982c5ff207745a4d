/*
 * Progress type id, obtained once at class initialization from MainTable.table and a fixed string.
 */
package unnamed;

final class ProgressTypeIdHolder {
  public static final long typeId =
      ScalarTable.table.a(
          "#s```vd3",
          MainTable.table);
}
