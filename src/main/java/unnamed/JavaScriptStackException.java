package unnamed;
import com.google.common.base.Supplier;

/**
 * An exception corresponding to an error in JavaScript. Its status can be retrieved via
 * {@link StatusProtoException#getStatusProto}.
 */
public final class JavaScriptStackException extends StatusProtoException {

  /**
   * The holder is shared with every exception in the same chain.
   */
  public JavaScriptStackException(String message, Supplier holder) {
    super(message, holder);
  }
}
