/*
 * Gathers the services a playlist sync run touches and supplies helpers for sync log text. The
 * append helpers write "name: value" pairs into one shared StringBuilder, and a caller ends the
 * list with appendLastBooleanField, the only helper that leaves no trailing ", " separator.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

public final class MusicPlaylistSyncLogger {
    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/offline/sync/implementation/MusicPlaylistSyncLogger");
    public final ForegroundActivityTracker accountStore;
    public final BatteryLevelProvider configStore;
    public final DownloadCoordinator scheduler;
    public final PlaybackService clock;
    public final NetworkStateMonitor networkStatus;
    public final ConfigStore eventLogger;
    public final AutoOfflinePreferences playlistDao;
    public final AccountComponent prefs;
    public final SyncService syncService;

    public MusicPlaylistSyncLogger(ForegroundActivityTracker accountStore, BatteryLevelProvider configStore, DownloadCoordinator scheduler, PlaybackService clock, NetworkStateMonitor networkStatus, ConfigStore eventLogger, AutoOfflinePreferences playlistDao, AccountComponent prefs, SyncService syncService) {
        this.accountStore = accountStore;
        this.configStore = configStore;
        this.scheduler = scheduler;
        this.clock = clock;
        this.networkStatus = networkStatus;
        this.eventLogger = eventLogger;
        this.playlistDao = playlistDao;
        this.syncService = syncService;
        this.prefs = prefs;
    }

    /**
     * Appends "name: value, "; for example name "count" with value 3 gives "count: 3, ". A null
     * name throws from concat.
     */
    public static final void appendLongField(StringBuilder builder, String name, long value) {
        builder.append(name.concat(": "));
        builder.append(value);
        builder.append(", ");
    }

    public static final void appendBooleanField(StringBuilder builder, String name, boolean value) {
        builder.append(name.concat(": "));
        builder.append(value);
        builder.append(", ");
    }

    /**
     * Ends a field list: after appendLongField(b, "count", 3), this call with "ok" and true leaves
     * "count: 3, ok: true".
     */
    public static final void appendLastBooleanField(StringBuilder builder, String name, boolean value) {
        builder.append(name.concat(": "));
        builder.append(value);
    }

    /**
     * Prepends "PlaylistSync: " to the format before String.format, so a format whose specifiers
     * don't match args throws an IllegalFormatException.
     */
    public final void logFormatted(String format, Object... args) {
        String.format("PlaylistSync: ".concat(format), args).getClass();
    }

    public final void logStartFailure(String reason) {
        logFormatted("Unable to start playlist sync: %s", reason);
    }
}
