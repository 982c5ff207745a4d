package unnamed;

/**
 * The request failed without a usable server response (no connection, or a transport failure
 * such as a 503 from the network stack). It counts as retryable; its cause, when present, is
 * the underlying network failure.
 */
public class UploadException extends ChunkError {
  public UploadException() {
  }

  public UploadException(Throwable cause) {
    super(cause);
  }
}
