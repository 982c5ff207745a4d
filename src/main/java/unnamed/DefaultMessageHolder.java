package unnamed;

/**
 * Holder for a default message built on {@link TableHolderTwo}.
 */
public final class DefaultMessageHolder {
  /**
   * One shared message over TableHolderTwo's table, created on first class access.
   */
  public static final UpbMessageWrapper defaultMessage = new UpbMessageWrapper(TableHolderTwo.table);
}
