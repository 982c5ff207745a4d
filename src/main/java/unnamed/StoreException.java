/*
 * Unchecked exception that carries only a message and no cause.
 */
package unnamed;

final class StoreException extends RuntimeException {
   public StoreException(String message) {
      super(message);
   }
}
