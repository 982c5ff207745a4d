package unnamed;

/**
 * Both implementations here return the work's result and rethrow its exceptions unchanged.
 */
public interface TraceRunner {
    Object callTraced(Supplier2 supplier, String tag, String... args);

    void runTraced(Runnable runnable, String tag, String... args);
}
