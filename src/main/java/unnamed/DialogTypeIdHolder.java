/*
 * Dialog type id, obtained once at class initialization from BytesMiniTables.miniTable and a fixed
 * string.
 */
package unnamed;

final class DialogTypeIdHolder {
  public static final long typeId =
      ScalarTable.table.a(
          "#|_idmm3",
          BytesMiniTables.miniTable);
}
