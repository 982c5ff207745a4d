package unnamed;

/**
 * A streaming failure with its message and cause; SegmentErrorException builds on it with an error
 * code and the errors of the segments.
 */
public class StreamingException extends Exception {
    public StreamingException(String message, Throwable cause) {
        super(message, cause);
    }
}
