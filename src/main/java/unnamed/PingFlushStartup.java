/*
 * Flushes stored pings during start-up by awaiting the lazily provided ping store, and logs a
 * RequestException2 instead of rethrowing it.
 */
package unnamed;
import io.reactivex.Observable;
import com.google.common.flogger.GoogleLogger;

import dagger.Lazy;

public final class PingFlushStartup {
    private static final GoogleLogger logger;
    public final Observable config;
    private final Lazy pingStore;
    public final Lazy startupScheduler;
    public final Clock5 clock;

    static {
        logger = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/application/plugins/PingFlushPlugin");
    }

    /**
     * The constructor only stores its four arguments; the ping store is not created until
     * flushPings runs.
     */
    public PingFlushStartup(final Observable config, final Lazy pingStore, final Lazy startupScheduler, final Clock5 clock) {
        this.config = config;
        this.pingStore = pingStore;
        this.startupScheduler = startupScheduler;
        this.clock = clock;
    }

    /**
     * The first get() on the Lazy builds the store, and await blocks the calling thread. A failure
     * is logged at severe level and swallowed, so flushPings returns normally either way.
     */
    public final void flushPings() {
        try {
            ((ResponseListener5)this.pingStore.get()).await();
        }
        catch (RequestException2 requestException2) {
            SharedHelpers.logDebugWithCause(PingFlushStartup.logger.atSevere(), "Failed to flush pings at startup", "com/google/android/apps/youtube/music/application/plugins/PingFlushPlugin", "flushPings", '?', "PingFlushPlugin.java", requestException2);
        }
    }
}
