package unnamed;
import com.google.common.base.Supplier;

/**
 * An exception corresponding to an error in Java. Its status can be retrieved via
 * {@link StatusProtoException#getStatusProto}.
 */
public final class JavaStackException extends StatusProtoException {

  /**
   * The holder is shared with every exception in the same chain.
   */
  public JavaStackException(String message, Supplier holder) {
    super(message, holder);
  }
}
