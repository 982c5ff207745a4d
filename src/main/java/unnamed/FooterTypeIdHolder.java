/*
 * Footer type id, obtained once at class initialization from RootMessageTable.TABLE and a fixed
 * string.
 */
package unnamed;

final class FooterTypeIdHolder {
  public static final long typeId =
      ScalarTable.table.a(
          "#ioamvc3",
          RootMessageTable.TABLE);
}
