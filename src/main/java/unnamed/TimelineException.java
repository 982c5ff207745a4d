/*
 * Checked exception whose code, given by the caller with or without a cause, is returned through
 * getErrorCode.
 */
package unnamed;

public final class TimelineException extends Exception implements CodedError {
  private final int code;

  public TimelineException(String message, int code) {
    super(message);
    this.code = code;
  }

  public TimelineException(String message, Throwable cause, int code) {
    super(message, cause);
    this.code = code;
  }

  @Override
  public int getErrorCode() {
    return code;
  }
}
