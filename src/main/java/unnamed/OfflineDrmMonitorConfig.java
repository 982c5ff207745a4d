/*
 * Holds a QueueHolder, a clock and a Flowable as public final fields, alongside a static logger
 * tagged with an offline DRM session expiration monitor class name; it has no behavior of its own.
 */
package unnamed;
import io.reactivex.Flowable;
import com.google.common.flogger.GoogleLogger;

public final class OfflineDrmMonitorConfig {
    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/offline/player/OfflineDrmSessionExpirationMonitor");
    public final QueueHolder offlineStore;
    public final Clock5 clock;
    public final Flowable scheduler;

    public OfflineDrmMonitorConfig(QueueHolder offlineStore, Clock5 clock, Flowable scheduler) {
        this.offlineStore = offlineStore;
        this.clock = clock;
        this.scheduler = scheduler;
    }
}
