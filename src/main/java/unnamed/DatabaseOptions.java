package unnamed;

/**
 * Base of the stats builders: the shared latency and feature fields that PerformanceStats copies
 * into each built stats object. All start at 0.
 */
public abstract class DatabaseOptions {
    public int enabledFeatures;
    public int javaLockAcquisitionLatencyMillis;
    public int lastBlockingOperation;
    public int lastBlockingOperationLatencyMillis;
    public int unblockedAppSearchLatencyMillis;
}
