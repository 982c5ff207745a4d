package unnamed;

final class SectionTypeIdHolder {
  /**
   * Resolved on first access against the table SectionMessageFactory returns.
   */
  public static final long typeId =
      AnnotationMiniTable.TABLE.resolveTypeId(
          "#|td|~m3",
          StringFieldMessageTable.miniTable);
}
