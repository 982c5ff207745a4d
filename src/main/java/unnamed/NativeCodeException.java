package unnamed;
import com.google.common.base.Supplier;

/**
 * An exception corresponding to an error in native code. Its status can be retrieved via
 * {@link StatusProtoException#getStatusProto}.
 */
public final class NativeCodeException extends StatusProtoException {

  /**
   * The message is always "<C++>". Frames come from the stack trace set by the caller.
   */
  public NativeCodeException(Supplier holder) {
    super("<C++>", holder);
  }
}
