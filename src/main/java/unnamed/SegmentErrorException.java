/*
 * A streaming exception that carries an integer error code, a message picked from that code, and
 * an immutable copy of related errors.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class SegmentErrorException extends StreamingException {
    public final int errorCode;
    public final ImmutableList errors;

    public SegmentErrorException(int errorCode, Throwable cause, List errors) {
        // 1 UNSUPPORTED_FORMAT, 2 UNSUPPORTED_TRACK_TYPE, 3 PARSE_FAILURE, 4 UNEXPECTED_ERROR, 5
        // BUFFER_MANAGER_DISPOSED; any other value, including 0 or a negative code, gives
        // REPEATED_SKIPPED_SEGMENTS.
        super(errorCode != 1
                ? errorCode != 2
                ? errorCode != 3
                ? errorCode != 4 ? errorCode != 5 ? "REPEATED_SKIPPED_SEGMENTS" : "BUFFER_MANAGER_DISPOSED" : "UNEXPECTED_ERROR"
                : "PARSE_FAILURE" : "UNSUPPORTED_TRACK_TYPE" : "UNSUPPORTED_FORMAT", cause);
        this.errorCode = errorCode;
        // Guava's copyOf throws NullPointerException for a null list or a null element.
        this.errors = ImmutableList.copyOf(errors);
    }

    public SegmentErrorException(int errorCode, Throwable cause) {
        this(errorCode, cause, ImmutableList.of());
    }
}
