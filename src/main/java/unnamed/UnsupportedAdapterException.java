/*
 * Checked exception thrown when no adapter matches a slot; it always carries error code 13.
 */
package unnamed;

public final class UnsupportedAdapterException extends Exception implements CodedError {
   private final int errorCode;

   @Override
   public final int getErrorCode() {
      return this.errorCode;
   }

   public UnsupportedAdapterException(String message) {
      super(message);
      this.errorCode = 13;
   }
}
