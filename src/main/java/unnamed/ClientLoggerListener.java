package unnamed;

/**
 * Receives a Streamz client when its counters are reported; StreamzReporter sends the client's
 * snapshot on.
 */
public interface ClientLoggerListener {
    void onReport(StreamzClient streamzClient);
}
