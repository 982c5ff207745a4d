/*
 * Card type id, obtained once at class initialization from SizeMessageTable.TABLE and a fixed
 * string.
 */
package unnamed;

final class CardTypeIdHolder {
  public static final long typeId =
      AnnotationMiniTable.TABLE.a(
          "#gsfjgl3",
          SizeMessageTable.TABLE);
}
