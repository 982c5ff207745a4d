package unnamed;

/**
 * The response arrived but could not be parsed. Carries the raw response or the parse failure.
 */
public class ResponseParseException extends ChunkError {
    public ResponseParseException(ExecutionOptions response) {
        super(response);
    }

    public ResponseParseException(Throwable cause) {
        super(cause);
    }
}
