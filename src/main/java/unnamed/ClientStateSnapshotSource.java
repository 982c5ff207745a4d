package unnamed;

public interface ClientStateSnapshotSource {
    /**
     * Returns a PageBatch, the type OfflinePlaybackLogger.onClientStateReceived logs.
     */
    @Deprecated
    PageBatch getSnapshot();
}
