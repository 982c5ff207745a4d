package unnamed;

public interface OfflineClientStateProvider {
    /**
     * Returns a PageBatch, the type OfflinePlaybackLogger.onClientStateReceived logs.
     */
    @Deprecated
    PageBatch getSnapshot();
}
