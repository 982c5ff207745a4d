package unnamed;

final class ToggleTypeIdHolder {
  /**
   * Resolved on first access against the table ToggleMessageFactory returns.
   */
  public static final long typeId =
      ScalarTable.table.resolveTypeId(
          "#fpamvc3",
          SingleTableHolder.table);
}
