/*
 * Holds the collaborators a playlist sync check needs: a sync service, a download coordinator, a
 * battery level provider, an entity store, a data loader and an executor, plus a class-wide
 * logger; it does no work itself and every field is final.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import java.util.concurrent.Executor;

public final class DefaultPlaylistSyncCheckController {
    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/offline/sync/implementation/DefaultPlaylistSyncCheckController");
    public final SyncService syncService;
    public final BatteryLevelProvider settings;
    public final DownloadCoordinator scheduler;
    public final EntityProvider playlistStore;
    public final PlaylistDataLoader syncCallbacks;
    public final Executor executor;

    /**
     * Argument order differs from field order: the DownloadCoordinator comes second and the
     * BatteryLevelProvider third.
     */
    public DefaultPlaylistSyncCheckController(SyncService syncService, DownloadCoordinator scheduler, BatteryLevelProvider settings, EntityProvider playlistStore, PlaylistDataLoader syncCallbacks, Executor executor) {
        this.syncService = syncService;
        this.scheduler = scheduler;
        this.settings = settings;
        this.playlistStore = playlistStore;
        this.syncCallbacks = syncCallbacks;
        this.executor = executor;
    }
}
