/*
 * Checked exception carrying only a message, declared by AudioEncoder's start method.
 */
package unnamed;

public final class EncoderException extends Exception {
  public EncoderException(String message) {
    super(message);
  }
}
