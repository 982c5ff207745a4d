package unnamed;

/** Holder for the descriptor ID of {@link NamedMessageSub}. */
final class DescriptorIdHolderThree {
  /**
   * Evaluated once on first read; NamedMessageFactory.getTypeId returns it.
   */
  public static final long descriptorId =
      RootTableHolder.ROOT_TABLE.a("#uhfjpn3", TableHolderForty.table);
}
