package unnamed;

/**
 * Receives finished trace events: the event depth, the duration in milliseconds (-1 when there is
 * none), and the error and message, either of which may be null.
 */
public interface TraceRecorder {
    void record(int depth, long durationMs, Throwable error, String message);
}
