package unnamed;

/** Holder for the default instance of {@link NamedMessageSub}. */
final class EmptyMessageHolderFour {
  /**
   * Shared default that NamedMessageFactory returns for a null message.
   */
  public static final NamedMessageSub instance = new NamedMessageSub(0);
}
