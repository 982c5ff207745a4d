/*
 * A checked exception that pairs its message with error code 14, which it reports through
 * getErrorCode.
 */
package unnamed;

public final class ErrorCodeException3 extends Exception implements CodedError {
   private final int errorCode;

   public ErrorCodeException3(String text) {
      super(text);
      this.errorCode = 14;
   }

   @Override
   public final int getErrorCode() {
      return this.errorCode;
   }
}
