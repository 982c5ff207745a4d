/*
 * Slider type id, obtained once at class initialization from RepeatedTable.table and a fixed
 * string.
 */
package unnamed;

final class SliderTypeIdHolder {
  public static final long typeId =
      SpacingTable.TABLE.a(
          "#vjgwrd3",
          RepeatedTable.table);
}
