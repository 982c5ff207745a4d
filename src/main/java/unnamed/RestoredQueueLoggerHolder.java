/*
 * Holds the stores and scheduler a restored-queue playback logger works with, plus a public,
 * mutable queueState that starts null and can be assigned by callers.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

public final class RestoredQueueLoggerHolder {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/player/queue/persistence/logging/RestoredQueueStartPlaybackLogger");
    public final DataStoreProvider dataStore;
    public final AccountWriter queueRepository;
    public final ResultSource playbackStore;
    public final HistoryStore historyStore;
    public final SettingsStore settingsStore;
    public final TaskScheduler clockSource;
    public QueueState queueState;

    public RestoredQueueLoggerHolder(DataStoreProvider dataStore, AccountWriter queueRepository, ResultSource playbackStore, HistoryStore historyStore, SettingsStore settingsStore, TaskScheduler clockSource) {
        // getClass() throws NullPointerException at construction if dataStore is null; the other
        // arguments are stored without any check.
        dataStore.getClass();
        this.dataStore = dataStore;
        this.queueRepository = queueRepository;
        this.playbackStore = playbackStore;
        this.historyStore = historyStore;
        this.settingsStore = settingsStore;
        this.clockSource = clockSource;
    }
}
