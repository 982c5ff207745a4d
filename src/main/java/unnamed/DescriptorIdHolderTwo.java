package unnamed;

/** Holder for the descriptor ID of {@link BytesMessage}. */
final class DescriptorIdHolderTwo {
  /**
   * Evaluated once on first read; BytesMessageExtendedFactory.getTypeId returns it.
   */
  public static final long descriptorId =
      TableHolderFifty.table.a("#ucqs`d3", TableHolderTwentyEight.table);
}
