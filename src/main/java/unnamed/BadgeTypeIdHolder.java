/*
 * Badge type id, obtained once at class initialization from MiniTableRegistry.MINI_TABLE and a
 * fixed string.
 */
package unnamed;

final class BadgeTypeIdHolder {
  public static final long typeId =
      ScalarTable.table.a(
          "#_{zpvd3",
          MiniTableRegistry.MINI_TABLE);
}
