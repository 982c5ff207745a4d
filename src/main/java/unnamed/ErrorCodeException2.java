/*
 * Checked exception whose CodedError code is either given directly or, when the constructor wraps
 * a cause, fixed at 46.
 */
package unnamed;

public final class ErrorCodeException2 extends Exception implements CodedError {
  public final int errorCode;

  public ErrorCodeException2(String string, Throwable throwable) {
    super(string, throwable);
    this.errorCode = 46;
  }

  public ErrorCodeException2(String string, int errorCode) {
    super(string);
    this.errorCode = errorCode;
  }

  @Override
  public int getErrorCode() {
    return errorCode;
  }
}
