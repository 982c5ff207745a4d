package unnamed;

/**
 * Records token fetch metrics: a latency sample and a count, each tagged with the calling package,
 * the app id, the fetch path ("AANG" or "LEGACY"), the outcome ("SUCCESS" or "FAILURE") and the
 * error kind ("NONE", "RECOVERABLE", "NETWORK" or "PERMANENT").
 */
public interface MetricsLogger {
    void logLatency(double latencyMs, String packageName, String appId, String path, String outcome, String errorKind);

    void logCount(String packageName, String appId, String path, String outcome, String errorKind);
}
