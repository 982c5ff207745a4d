/*
 * Holds the context, executor, settings source, background scheduler and lifecycle owner passed to
 * the constructor, plus a class-wide logger. It only stores what it receives, and every field is
 * public for other classes to read.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.flogger.GoogleLogger;

public final class GeneratedThumbnailsPrefsStore {
    /**
     * ResultMapper3 uses this logger to report read and update failures of the disclaimer
     * acceptance state.
     */
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/generatedthumbnails/data/GeneratedThumbnailsPrefsStoreHelper");
    public final Context context;
    public final LifecycleOwner prefs;
    public final Executor executor;
    public final ResultSource3 settingsStore;

    public final BackgroundTaskScheduler configStore;

    public GeneratedThumbnailsPrefsStore(
            Context context,
            Executor executor,
            ResultSource3 settingsStore,
            BackgroundTaskScheduler configStore,
            LifecycleOwner prefs
    ) {
        this.context = context;
        this.prefs = prefs;
        this.executor = executor;
        this.settingsStore = settingsStore;
        this.configStore = configStore;
    }
}
