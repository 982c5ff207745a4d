/*
 * A checked exception that carries only a message, with no cause.
 */
package unnamed;

public final class PriorityException extends Exception {
  public PriorityException(String message) {
    super(message);
  }
}
