package unnamed;

/**
 * Watches running tasks until stopped.
 */
public interface TaskMonitor {
    void stop();
}
