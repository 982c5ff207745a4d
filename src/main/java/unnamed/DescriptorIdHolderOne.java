package unnamed;

/** Holder for the descriptor ID of {@link OptionsMessage}. */
final class DescriptorIdHolderOne {
  /**
   * Evaluated once on first read; OptionsMessageFactory.getTypeId returns it.
   */
  public static final long descriptorId =
      TableHolderTwentyEight.table.a("#f~3", TableHolderTwentyTwo.table);
}
