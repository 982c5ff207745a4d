/*
 * Owns the on-disk caches for offline InnerTube responses, each backed by a file in an "offline"
 * folder under the app's files directory. The guide and settings caches are created on first
 * request and then reused. Those caches read the account, clock, executor and proto parser fields
 * when they load, stamp and store entries.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.concurrent.Executor;
import com.google.common.flogger.GoogleLogger;

public final class OfflineInnerTubeResponseStore {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/offline/OfflineInnerTubeResponseStore");
    ResponseCache2 settingsCache;
    ResponseCache2 guideCache;
    public final ResultSource3 account;
    public final Clock5 clock;
    public final Executor executor;
    private final File directory;
    public final InnerTubeManager protoParser;

    public OfflineInnerTubeResponseStore(Context context, ResultSource3 resultSource3, Clock5 clock, Executor executor, InnerTubeManager innerTubeManager) {
        context.getClass();
        resultSource3.getClass();
        this.account = resultSource3;
        clock.getClass();
        this.clock = clock;
        executor.getClass();
        this.executor = executor;
        this.directory = new File(context.getFilesDir(), "offline");
        this.protoParser = innerTubeManager;
    }

    /**
     * Synchronized so that concurrent first calls create only one cache. Every later call returns
     * that same object.
     */
    public final synchronized ResponseCache2 getGuideCache() {
        if (this.guideCache == null) {
            this.guideCache = new GuideCache(this, fileFor(".guide"));
        }
        return this.guideCache;
    }

    public final synchronized ResponseCache2 getSettingsCache() {
        if (this.settingsCache == null) {
            this.settingsCache = new SettingsCache(this, fileFor(".settings"));
        }
        return this.settingsCache;
    }

    public final GuideEntry getGuide() {
        return (GuideEntry) getGuideCache().get();
    }

    /**
     * Builds the holder for a file in the offline folder; for example, ".guide" gives
     * filesDir/offline/.guide. Creating the File object does not create the folder.
     */
    final ValueHolder7 fileFor(String str) {
        return new ValueHolder7(new File(this.directory, str));
    }
}
