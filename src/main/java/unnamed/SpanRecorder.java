package unnamed;

/**
 * Records performance spans under trace ids: a new id is made and its trace begun before spans
 * are recorded under it.
 */
public interface SpanRecorder {
    String newTraceId();

    void beginTrace(String traceId);
}
