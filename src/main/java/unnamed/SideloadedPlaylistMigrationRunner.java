/*
 * Runs one playlist migration attempt as a blocking task. It reads the stored attempt count, logs
 * the start, sets the status to IN_PROGRESS, and returns the Integer produced by
 * OfflineAsyncFunction 19. If that fails, it tries retryWithStoreRecovery. If the retry also
 * fails, it starts loadMigrationState without waiting and returns 1. retryCount and attemptNumber
 * are instance state shared with the continuations that receive this runner.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.Futures;

public final class SideloadedPlaylistMigrationRunner implements TaskRunner5 {

  private static final GoogleLogger LOG =
      GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/sideloaded/migration/SideloadedPlaylistMigrationTaskRunner");

  public final SideloadedStore migrationState;
  public final IdleExecutor migrationHelper;
  public final SideloadedPlaylistHelper playlistStore;
  public final Executor executor;

  /**
   * Set from the stored attempt count on each execute, and increased by one in
   * retryWithStoreRecovery.
   */
  public int retryCount;
  public int attemptNumber;

  public SideloadedPlaylistMigrationRunner(
      SideloadedStore migrationState,
      IdleExecutor store,
      SideloadedPlaylistHelper playlistStore,
      Executor executor) {
    this.migrationState = migrationState;
    this.migrationHelper = store;
    this.playlistStore = playlistStore;
    this.executor = executor;
  }

  public static void logSetFailedStateError(Throwable t) {
    SharedHelpers.logDebugWithCause(LOG.atSevere(), "Failed to set migration state to FAILED",
        "com/google/android/apps/youtube/music/sideloaded/migration/SideloadedPlaylistMigrationTaskRunner",
        "runTask", 'N', "SideloadedPlaylistMigrationTaskRunner.java", t);
  }

  @Override
  public final int execute(Bundle bundle) {
    // On API level 36 and above the task returns 0 at once, without reading data or logging.
    if (Build.VERSION.SDK_INT >= 36) {
      return 0;
    }

    try {
      MigrationData state = (MigrationData) BlockingFutures.await(migrationHelper.getMigrationData());
      retryCount = state.attemptCount;

      // For example, a stored attempt count of 2 makes this attempt number 3, which is what gets
      // logged.
      attemptNumber = retryCount + 1;
      playlistStore.logMigrationEvent(3, 2, attemptNumber, 0, 0);

      ListenableFuture migration =
          Futures.transformAsync(migrationHelper.setMigrationStatus(MigrationStatus.IN_PROGRESS),
                  new OfflineAsyncFunction(this, 19),
                  executor);
      return (Integer) BlockingFutures.await(migration);
    } catch (RuntimeException | InterruptedException | ExecutionException e) {
      SharedHelpers.logDebugWithCause(LOG.atSevere(), "Migration attempt failed",
          "com/google/android/apps/youtube/music/sideloaded/migration/SideloadedPlaylistMigrationTaskRunner",
          "runTask", 'D', "SideloadedPlaylistMigrationTaskRunner.java", e);
      try {
        return (Integer) BlockingFutures.await(retryWithStoreRecovery());
      } catch (InterruptedException | ExecutionException f) {
        SharedHelpers.logDebugWithCause(LOG.atSevere(), "Migration store operation failed",
            "com/google/android/apps/youtube/music/sideloaded/migration/SideloadedPlaylistMigrationTaskRunner",
            "runTask", 'H', "SideloadedPlaylistMigrationTaskRunner.java", f);
        playlistStore.logMigrationEnd(attemptNumber, false);
        ListenableFuture fullMigration = loadMigrationState();
        // The state update is not awaited: its outcome goes only to ErrorCallback3, and the task
        // reports 1 right away.
        FutureCallbacks.addCallback(fullMigration, new ErrorCallback3(17));
        return 1;
      }
    }
  }

  public final ListenableFuture retryWithStoreRecovery() {
    // The failed attempt is logged under the current attemptNumber before retryCount is increased
    // for the recovery path.
    playlistStore.logMigrationEnd(attemptNumber, false);
    retryCount++;

    ListenableFuture clear =
        Futures.transformAsync(Futures.transform(((MigrationDataStore) migrationHelper.store).readData(),
            new MultiFunction2(7), migrationHelper.executor),
        new OfflineAsyncFunction(this, 20), executor);
    return clear;
  }

  public final ListenableFuture loadMigrationState() {
    // Updates the stored data with MultiFunction2(8) on the helper's executor, then maps the
    // result with MultiFunction2(15) on this runner's executor.
    return Futures.transform(((MigrationDataStore) migrationHelper.store).updateData(new MultiFunction2(8),
            migrationHelper.executor),
            new MultiFunction2(15), executor);
  }
}
