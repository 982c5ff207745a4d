package unnamed;

/** Holder for the default instance of {@link EmptyMessageHolderSix}. */
final class EmptyMessageHolderFive {
  /**
   * Shared default instance, created on first access of this holder.
   */
  public static final EmptyMessageHolderSix instance = new EmptyMessageHolderSix(0);
}
