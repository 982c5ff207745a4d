package unnamed;

public class RequestError extends ChunkError {
  /**
   * The message goes to ChunkError, unlike the sibling failures built without one.
   */
  public RequestError(String message) {
    super(message);
  }

  /** Without message or cause (RequestException's plain form). */
  public RequestError() {
  }

  /** With the failure that caused it (RequestException, NetworkException3). */
  public RequestError(Throwable cause) {
    super(cause);
  }
}
