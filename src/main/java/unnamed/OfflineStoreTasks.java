/*
 * Contract for scheduling and cancelling the offline full-index, sync-index and snapshot
 * background tasks.
 */
package unnamed;

public interface OfflineStoreTasks {
    void cancelAllTasks();

    void cancelSnapshotTask();

    void scheduleFullIndex();

    void scheduleSnapshotLogging();

    void scheduleSyncIndex();
}
