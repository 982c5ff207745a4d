package unnamed;

public final class RequestError extends ChunkError {
  /**
   * The message goes to ChunkError, unlike the sibling failures built without one.
   */
  public RequestError(String message) {
    super(message);
  }
}
