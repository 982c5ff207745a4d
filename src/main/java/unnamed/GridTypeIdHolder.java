/*
 * Grid type id, obtained once at class initialization from EmptyMessageTable.TABLE and a fixed
 * string.
 */
package unnamed;

final class GridTypeIdHolder {
  public static final long typeId =
      ScalarTable.table.a(
          "#caxoxc3",
          EmptyMessageTable.TABLE);
}
