/*
 * Checked exception that carries two integers: code and errorCode. The two-argument constructor
 * fixes code at 4, and getErrorCode reports only errorCode through CodedError.
 */
package unnamed;

public final class AdPlaybackException extends Exception implements CodedError {
  public final int code;
  public final int errorCode;

  public AdPlaybackException(String message, int errorCode) {
    super(message);
    this.code = 4;
    this.errorCode = errorCode;
  }

  public AdPlaybackException(String message, Exception cause, int code, int errorCode) {
    super(message, cause);
    this.code = code;
    this.errorCode = errorCode;
  }

  @Override
  public int getErrorCode() {
    return errorCode;
  }
}
