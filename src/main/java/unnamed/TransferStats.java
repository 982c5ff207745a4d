package unnamed;

/**
 * Counts of offline transfers, as TrackerStats hands them to the videos store.
 */
public final class TransferStats {
    public final int completedCount;
    public final int pendingCount;
    public final int failedCount;

    public TransferStats(int completedCount, int pendingCount, int failedCount) {
        this.completedCount = completedCount;
        this.pendingCount = pendingCount;
        this.failedCount = failedCount;
    }
}
