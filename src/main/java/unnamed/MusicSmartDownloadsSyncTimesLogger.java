/*
 * Records smart-download sync times in the background: each public call returns nothing and
 * reports failure through a callback. Both public methods first load sync data through
 * loadSyncTimes and then chain one step on the shared executor. updateLastSyncTime applies
 * OfflineAsyncFunction variant 5, and scheduleNextSync applies DispatchFunction4 case 0, which
 * writes a start time derived from clock and the delay. The static helpers log a throwable at fine
 * level, each tagged with the method it reports for.
 */
package unnamed;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.Futures;

public final class MusicSmartDownloadsSyncTimesLogger
{
    private static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/offline/logging/MusicSmartDownloadsSyncTimesLogger");
    public final Context context;
    private final Executor executor;
    private final ResultSource3 syncSettings;
    private final BackgroundTaskScheduler syncRepository;
    /**
     * Read by DispatchFunction4 case 0 for the current instant when computing the next sync time.
     */
    public final Clock5 clock;

    public MusicSmartDownloadsSyncTimesLogger(Context context, Executor executor, ResultSource3 syncSettings,
            BackgroundTaskScheduler syncRepository, Clock5 clock)
    {
        this.context = context;
        this.executor = executor;
        this.syncSettings = syncSettings;
        this.syncRepository = syncRepository;
        this.clock = clock;
    }

    public static void logLastSyncTimeError(Throwable t)
    {
        SharedHelpers.logDebugWithCause(LOGGER.atFine(), "Failed to log last sync time", "com/google/android/apps/youtube/music/offline/logging/MusicSmartDownloadsSyncTimesLogger", "logLastSyncTime", '<', "MusicSmartDownloadsSyncTimesLogger.java", t);
    }

    public static void logNextSyncTimeError(Throwable t)
    {
        SharedHelpers.logDebugWithCause(LOGGER.atFine(), "Failed to log next sync time", "com/google/android/apps/youtube/music/offline/logging/MusicSmartDownloadsSyncTimesLogger", "logNextSyncTime", 'O', "MusicSmartDownloadsSyncTimesLogger.java", t);
    }

    /**
     * Each call starts a fresh fetch through syncRepository for syncSettings.getEmpty() and maps
     * it with TrackEntityMapper variant 13 on executor.
     */
    private final ListenableFuture loadSyncTimes()
    {
        ResultSource3 syncSettings = this.syncSettings;
        return Futures.transform(syncRepository.fetchAccountAsync(syncSettings.getEmpty()), new TrackEntityMapper(this, 13), executor);
    }

    public final void updateLastSyncTime()
    {
        ListenableFuture future = loadSyncTimes();
        OfflineAsyncFunction function = new OfflineAsyncFunction(this, 5);
        Executor executor = this.executor;
        FutureCallbacks.addCallback(Futures.transformAsync(future, function, executor), executor,
                new ErrorHandler(5));
    }

    /**
     * delaySeconds is added to the clock in seconds; 0 or less makes case 0 store 0 instead of a
     * future time.
     */
    public final void scheduleNextSync(int delaySeconds)
    {
        ListenableFuture future = loadSyncTimes();
        DispatchFunction4 dispatch = new DispatchFunction4(this, delaySeconds, 0);
        Executor executor = this.executor;
        FutureCallbacks.addCallback(Futures.transformAsync(future, dispatch, executor), executor,
                new ErrorHandler(4));
    }
}
