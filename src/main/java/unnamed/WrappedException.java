/*
 * Checked exception whose only content is another Exception kept as its cause.
 */
package unnamed;

public final class WrappedException extends Exception {
  public WrappedException(Exception cause) {
    super(cause);
  }
}
