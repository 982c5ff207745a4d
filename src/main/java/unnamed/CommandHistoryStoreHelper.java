/*
 * Groups what a command-history helper depends on: an Android context, an executor, an account
 * service and a data store. The constructor sets each once as a final field and checks none of
 * them for null. A class-wide logger sits alongside them.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.content.Context;

import java.util.concurrent.Executor;

public final class CommandHistoryStoreHelper {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/command/utils/MusicIterateCommandsCommandHistoryStoreHelper");
    public final Context context;
    public final ResultSource3 accountService;
    public final BackgroundTaskScheduler dataStore;
    public final Executor executor;

    public CommandHistoryStoreHelper(Context context, Executor executor,
                                    ResultSource3 accountService,
                                    BackgroundTaskScheduler dataStore) {
        this.context = context;
        this.executor = executor;
        this.accountService = accountService;
        this.dataStore = dataStore;
    }
}
