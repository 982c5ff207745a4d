/*
 * Unchecked exception that only carries a caller-supplied message.
 */
package unnamed;

final class InvalidRangeException extends RuntimeException {
   public InvalidRangeException(String message) {
      super(message);
   }
}
