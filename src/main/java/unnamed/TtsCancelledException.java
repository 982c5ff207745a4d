package unnamed;

/** Exception coming from TTS. */
public final class TtsCancelledException extends Exception {
  /**
   * The message says whether speech was stopped or superseded.
   */
  public TtsCancelledException(String message) {
    super(message);
  }
}
