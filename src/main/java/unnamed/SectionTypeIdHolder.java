/*
 * Section type id, obtained once at class initialization from StringFieldMessageTable.TABLE and a
 * fixed string.
 */
package unnamed;

final class SectionTypeIdHolder {
  public static final long typeId =
      AnnotationMiniTable.TABLE.a(
          "#|td|~m3",
          StringFieldMessageTable.TABLE);
}
