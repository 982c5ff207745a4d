package unnamed;

/**
 * Thrown when an ad layout or slot can't be entered or queued on the playback timeline. The error
 * code is a client error number (see ProtoHelpers.describeClientError); renderers copy it into an
 * ErrorCodeException2 or SlotException when they report the failure.
 */
public final class EnterLayoutException extends Exception implements CodedError {
  public final int errorCode;

  public EnterLayoutException(String message, int errorCode) {
    super(message);
    this.errorCode = errorCode;
  }

  /**
   * Wraps a failure from a step the entry depends on, such as macro substitution.
   */
  public EnterLayoutException(String message, Throwable cause) {
    super(message, cause);
    // placeholder: the code shows no client error number for a wrapped cause
    this.errorCode = 0;
  }

  @Override
  public int getErrorCode() {
    return errorCode;
  }
}
