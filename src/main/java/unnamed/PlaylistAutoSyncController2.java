/*
 * Decides whether a background playlist auto-sync may run now and, if so, runs it synchronously on
 * the calling worker thread. runPlaylistAutoSync first logs device, network and app state through
 * preconditionChecker. It then works through an ordered set of blocking conditions, each of which
 * posts an event and returns 1. If none applies, it loads the downloads library, maps it and hands
 * it to PlaylistSyncFunction, which reads syncComponents from this controller to build the task.
 * Whether the result's Optional is present decides which syncResultHandler callback fires, and 0
 * is returned. generatePlaylistSyncCheckRequestData loads the same library through a different
 * transform with a one-second limit and falls back to an empty list.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.AsyncFunction;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.google.common.util.concurrent.ListenableFuture;

import java.time.Duration;
import java.util.Optional;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import com.google.common.util.concurrent.Futures;

public final class PlaylistAutoSyncController2 extends PlaylistAutoSyncController {
    private static final GoogleLogger LOG = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/offline/autooffline/MusicPlaylistAutoSyncController");
    public static final int DEFAULT_VALUE = 0;
    private final Context context;
    public final Executor executor;
    private final ForegroundActivityTracker userActivityMonitor;
    /**
     * Bounds the wait in generatePlaylistSyncCheckRequestData; toSeconds gives 1.
     */
    private static final Duration GENERATE_TIMEOUT = Duration.ofSeconds(1L);
    private final PlaybackService playbackState;
    private final SharedPreferences prefs;
    private final ResultSource3 accountProvider;
    private final BatteryLevelProvider batteryMonitor;
    /**
     * Read directly by PlaylistSyncFunction to obtain the providers for the sync task.
     */
    public final ServiceHelper syncComponents;
    public final PlaylistDataLoader syncDelegate;
    private final MusicPlaylistSyncLogger preconditionChecker;
    private final PlaylistSyncListener syncResultHandler;
    private final OfflineSettings2 syncHelper;
    private final ValueHolder7 eventLogger;
    private final EntityProvider playlistRepository;

    public PlaylistAutoSyncController2(final Context context,
                                       final PlaylistSyncListener syncResultHandler,
                                       final TransferManager transferManager,
                                       final OfflineSettings2 syncHelper,
                                       final NetworkStateMonitor networkMonitor,
                                       final Clock5 clock,
                                       final BatteryLevelProvider batteryMonitor,
                                       final ForegroundActivityTracker userActivityMonitor,
                                       final PlaybackService playbackState,
                                       final SharedPreferences prefs,
                                       final DownloadCoordinator downloadManager,
                                       final ResultSource3 accountProvider,
                                       final PlaylistDataLoader syncDelegate,
                                       final MusicPlaylistSyncLogger preconditionChecker,
                                       final ServiceHelper syncComponents,
                                       final ValueHolder7 eventLogger,
                                       final EntityProvider playlistRepository,
                                       final Executor executor,
                                       final ExperimentFlags flags) {
        super(syncResultHandler, transferManager, syncHelper, networkMonitor, clock, batteryMonitor, downloadManager, flags);
        this.context = context;
        this.syncResultHandler = syncResultHandler;
        this.syncHelper = syncHelper;
        this.batteryMonitor = batteryMonitor;
        this.userActivityMonitor = userActivityMonitor;
        this.playbackState = playbackState;
        this.prefs = prefs;
        this.accountProvider = accountProvider;
        this.syncDelegate = syncDelegate;
        this.preconditionChecker = preconditionChecker;
        this.syncComponents = syncComponents;
        this.eventLogger = eventLogger;
        this.playlistRepository = playlistRepository;
        this.executor = executor;
        // Sets the inherited field to true; runPlaylistAutoSync tests its own forceSync parameter
        // instead.
        this.forceSync = true;
    }

    @Override
    public final int runPlaylistAutoSync(String initiator, OfflineAccount account, boolean forceSync) {
        // The whole run holds this instance's lock, so concurrent callers go one at a time, and
        // the blocking get below keeps the lock until the sync chain resolves.
        synchronized (this) {
            ThreadUtils.checkNotOnMainThread();
            Context appContext = this.context;
            if (DeviceChecks.isActive(appContext)) {
                this.syncHelper.isOfflinePolicyEnabled();
            }

            MusicPlaylistSyncLogger logger = this.preconditionChecker;
            // The initiator parameter is not used here; the message always names "auto-sync".
            logger.logFormatted("Starting sync precondition checks for initiator: %s", "auto-sync");

            StringBuilder builder = new StringBuilder();
            builder.append("Device state: ");

            // The state for these log lines is read through the logger's own fields; the checks
            // further down use this controller's fields.
            BatteryLevelProvider batteryState = logger.configStore;
            float batteryLevel = batteryState.getLevel();
            builder.append("batteryLevel: ").append(batteryLevel).append(", ");
            MusicPlaylistSyncLogger.appendBooleanField(builder, "isPluggedIn", batteryState.isCharging());

            DownloadCoordinator storageMonitor = logger.scheduler;
            MusicPlaylistSyncLogger.appendLongField(builder, "totalStorageBytes", storageMonitor.getStatFsSize());
            MusicPlaylistSyncLogger.appendLongField(builder, "freeStorageBytes", storageMonitor.getStorageUsage());
            long usedOfflineStorage = storageMonitor.getUsedBytes();
            builder.append("usedOfflineStorageBytes: ").append(usedOfflineStorage);
            logger.log(builder.toString());

            StringBuilder networkBuilder = new StringBuilder();
            networkBuilder.append("Network state: ");
            NetworkStateMonitor networkInfo = logger.networkStatus;
            MusicPlaylistSyncLogger.appendBooleanField(networkBuilder, "isNetworkAvailable", networkInfo.isConnectedOrConnecting());
            MusicPlaylistSyncLogger.appendBooleanField(networkBuilder, "onWifiNetwork", networkInfo.isNetworkType(1));
            // Carrier and temporary-unmetered fields are logged only on API level 30 and above.
            if (Build.VERSION.SDK_INT >= 30) {
                MusicPlaylistSyncLogger.appendBooleanField(networkBuilder, "isOnEligibleUnmeteredCarrierNetwork", logger.syncService.isCarrierAllowed());
                MusicPlaylistSyncLogger.appendBooleanField(networkBuilder, "isNetworkTemporarilyUnmetered", networkInfo.isNotMetered());
            }
            MusicPlaylistSyncLogger.appendLastBooleanField(networkBuilder, "canOfflineOverWifiOnly", logger.eventLogger.isOfflinePolicyEnabled());
            logger.log(networkBuilder.toString());

            StringBuilder appStateBuilder = new StringBuilder();
            appStateBuilder.append("Application state: ");
            MusicPlaylistSyncLogger.appendBooleanField(appStateBuilder, "hasActivityInForeground", logger.accountStore.hasResumedActivity());
            MusicPlaylistSyncLogger.appendLastBooleanField(appStateBuilder, "playbackServiceIsPlayingOrBufferingContentClip", logger.clock.hasPendingSeek());
            logger.log(appStateBuilder.toString());

            // Conditions are tested in this order, and the first one that matches decides. A
            // pending seek posts (5, 7) without returning here, so it falls through to the final
            // return 1.
            if (this.playbackState.hasPendingSeek()) {
                this.eventLogger.postIntPairAction(5, 7);
            } else if (!this.syncHelper.isPlaybackAllowed()) {
                logger.logStartFailure("Retrying later due to lack of wifi or unmetered network");
                this.eventLogger.postIntPairAction(5, 4);
                return 1;
            } else if (!PendingFeedbackTokens.getPendingFeedbackTokens(this.prefs, this.accountProvider.getEmpty()).isEmpty()) {
                logger.logStartFailure("Don't sync until all pending feedback tokens have been sent to server.");
                this.eventLogger.postIntPairAction(5, 2);
                return 1;
            } else if (!forceSync && this.batteryMonitor.getLevel() < 0.2f && !this.batteryMonitor.isCharging()) {
                logger.logStartFailure("Retrying later because battery level is low.");
                this.eventLogger.postIntPairAction(5, 5);
                return 1;
            } else {
                // Runs when forced, when no activity is resumed, or when DeviceChecks.isActive
                // holds; otherwise it logs that the user is in the app, posts (5, 7) and returns
                // 1.
                if (forceSync || !this.userActivityMonitor.hasResumedActivity() || DeviceChecks.isActive(appContext)) {
                    ListenableFuture downloadFuture = playlistRepository.get(ApiHelpers.getDownloadsLibraryKey());
                    // The library result is mapped on executor and then fed to
                    // PlaylistSyncFunction, which returns an already-completed future.
                    ListenableFuture mappedFuture = Futures.transform(downloadFuture, new ResultMapper3(17), this.executor);

                    AsyncFunction transformFunction = new PlaylistSyncFunction(this, forceSync);
                    ListenableFuture finalFuture = Futures.transformAsync(mappedFuture, transformFunction, this.executor);

                    PlaylistSyncResult syncResult = null;
                    try {
                        // Blocks with no timeout until the chain completes.
                        syncResult = (PlaylistSyncResult) finalFuture.get();
                    } catch (ExecutionException startError) {
                        // An ExecutionException is only logged: syncResult stays null, no handler
                        // callback fires, and the run still posts event 5 and returns 0.
                        SharedHelpers.logDebugWithCause(LOG.atSevere()
                                        .with(LogTags.TAG, "MusicPlaylistAutoSyncCt"),
                                "Unable to retrieve result of sync",
                                "com/google/android/apps/youtube/music/offline/autooffline/MusicPlaylistAutoSyncController",
                                "runPlaylistAutoSync", '\u00ec', "MusicPlaylistAutoSyncController.java", startError);
                    } catch (InterruptedException exception) {
                        SharedHelpers.logDebugWithCause(LOG.atSevere()
                                        .with(LogTags.TAG, "MusicPlaylistAutoSyncCt"),
                                "Unable to retrieve result of sync",
                                "com/google/android/apps/youtube/music/offline/autooffline/MusicPlaylistAutoSyncController",
                                "runPlaylistAutoSync", '\u00ec', "MusicPlaylistAutoSyncController.java", exception);
                        // Restores the interrupt flag and returns 1 without posting event 5.
                        Thread.currentThread().interrupt();
                        return 1;
                    }

                    if (syncResult != null) {
                        // PlaylistSyncFunction fills this with -1 when it had playlist configs and
                        // leaves it empty when it had none, so the empty case reports that all
                        // syncs completed.
                        Optional minIntervalSeconds = syncResult.maxCheckInSeconds;
                        if (minIntervalSeconds.isPresent()) {
                            ((Integer) minIntervalSeconds.get()).intValue();
                            // The handler receives the initiator parameter and -1, whatever the
                            // Optional holds.
                            this.syncResultHandler.onPlaylistSyncScheduled(initiator, -1L);
                        } else {
                            this.syncResultHandler.onAllSyncsCompleted();
                        }
                    }

                    // Posted on every run that reached the sync and was not interrupted, whether
                    // the result was read or not.
                    eventLogger.postIntAction(5);

                    // 0 reports that a sync was attempted; every other exit returns 1.
                    return 0;
                } else {
                    this.preconditionChecker.logStartFailure("Retry later when the user isn't fidgeting with the app.");
                    this.eventLogger.postIntPairAction(5, 7);
                }
            }

            return 1;
        }
    }

    @Override
    protected final List generatePlaylistSyncCheckRequestData(DefaultOfflinePlaylistsStore blockStore) {
        List playlistCache;
        try {
            ListenableFuture playlistFuture = playlistRepository.get(ApiHelpers.getDownloadsLibraryKey());
            // This transform differs from runPlaylistAutoSync's: AsyncFunction2 is built with this
            // controller and 14.
            AsyncFunction playlistTransform = new AsyncFunction2(this, 14);
            ListenableFuture transformedPlaylistFuture = Futures.transformAsync(playlistFuture, playlistTransform, executor);
            // Waits at most one second for the transformed list.
            playlistCache = (List) transformedPlaylistFuture.get(GENERATE_TIMEOUT.toSeconds(), TimeUnit.SECONDS);
        } catch (InterruptedException | TimeoutException | ExecutionException playlistError) {
            SharedHelpers.logDebugWithCause(LOG.atSevere()
                            .with(LogTags.TAG, "MusicPlaylistAutoSyncCt"),
                    "Failure to generatePlaylistSyncCheckRequestData.",
                    "com/google/android/apps/youtube/music/offline/autooffline/MusicPlaylistAutoSyncController",
                    "generatePlaylistSyncCheckRequestData", '\u0120', "MusicPlaylistAutoSyncController.java", playlistError);
            playlistCache = ImmutableList.of();
        }

        return playlistCache;
    }
}
