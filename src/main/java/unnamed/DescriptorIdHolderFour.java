package unnamed;

/** Holder for the descriptor ID of the message backed by {@link TableHolderFiftyFive}. */
final class DescriptorIdHolderFour {
  /**
   * Evaluated once on first read, then fixed for the process.
   */
  public static final long descriptorId =
      TableHolderFortyNine.table.a("#qfjtjh3", TableHolderFiftyFive.table);
}
