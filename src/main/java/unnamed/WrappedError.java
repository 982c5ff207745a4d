package unnamed;

/** Error that carries another {@link Error} as its cause. */
public final class WrappedError extends Error {

  private static final long serialVersionUID = 0L;

  /**
   * Throwable(Throwable) makes the message the cause's toString(), or null when the cause is null.
   */
  public WrappedError(Error cause) {
    super(cause);
  }
}
