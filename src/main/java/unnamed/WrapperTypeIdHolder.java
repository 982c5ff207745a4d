/*
 * Wrapper type id, obtained once at class initialization from WrapperMiniTables.miniTable and a
 * fixed string.
 */
package unnamed;

final class WrapperTypeIdHolder {
  public static final long typeId =
      ReferenceMiniTable.TABLE.a(
          "#g~3",
          WrapperMiniTables.miniTable);
}
