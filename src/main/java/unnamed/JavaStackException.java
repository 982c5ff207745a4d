package unnamed;

/**
 * An exception corresponding to an error in Java. Its status can be retrieved via
 * {@link StatusProtoException#getStatusProto}.
 */
public final class JavaStackException extends StatusProtoException {

  /**
   * The holder is shared with every exception in the same chain.
   */
  public JavaStackException(String message, Supplier2 holder) {
    super(message, holder);
  }
}
