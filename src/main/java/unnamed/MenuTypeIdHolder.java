/*
 * Menu type id, obtained once at class initialization from MessageMiniTables.miniTable and a fixed
 * string.
 */
package unnamed;

final class MenuTypeIdHolder {
  public static final long typeId =
      AnnotationMiniTable.TABLE.a(
          "#x|q}_d3",
          MessageMiniTables.miniTable);
}
