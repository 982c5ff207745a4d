/*
 * Holds the settings store and executor for command-history updates, plus the logger that
 * CommandHistoryUpdater uses for its out-of-bounds index warning.
 */
package unnamed;

import java.util.concurrent.Executor;
import com.google.common.flogger.GoogleLogger;

public final class CommandHistoryStore {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/command/store/MusicIterateCommandsCommandHistoryStore");
    public final SettingsStore storage;
    public final Executor executor;

    public CommandHistoryStore(SettingsStore storage, Executor executor) {
        this.storage = storage;
        this.executor = executor;
    }
}
