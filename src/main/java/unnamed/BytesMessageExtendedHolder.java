package unnamed;

/**
 * Holder for the default instance of {@link BytesMessageExtended}.
 */
public final class BytesMessageExtendedHolder {
  /**
   * Shared default that BytesMessageExtendedFactory returns for a null message.
   */
  public static final BytesMessageExtended instance = new BytesMessageExtended(0);
}
