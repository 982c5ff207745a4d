/*
 * Chip type id, obtained once at class initialization from ElementsRootTable.TABLE and a fixed
 * string.
 */
package unnamed;

final class ChipTypeIdHolder {
  public static final long typeId =
      AnnotationMiniTable.TABLE.a(
          "#jbr}_d3",
          ElementsRootTable.TABLE);
}
