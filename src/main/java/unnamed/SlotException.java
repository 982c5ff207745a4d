/*
 * Checked exception carrying a numeric code, exposed through CodedError; for example, the adapters
 * report code 135 for an ablated slot.
 */
package unnamed;

public final class SlotException extends Exception implements CodedError {
  public final int code;

  public SlotException(String message, int code) {
    super(message);
    this.code = code;
  }

  public SlotException(String message, Throwable cause, int code) {
    super(message, cause);
    this.code = code;
  }

  @Override
  public int getErrorCode() {
    return code;
  }
}
