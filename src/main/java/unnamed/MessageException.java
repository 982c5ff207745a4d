package unnamed;

/**
 * The request could not be sent as built (for example a malformed request proto or an invalid
 * URI). It never reached the server, so it always counts as a client error.
 */
public class MessageException extends ChunkError {
  public MessageException(String message) {
    super(message);
  }
}
