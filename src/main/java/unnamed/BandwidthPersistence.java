/*
 * Keeps recent bandwidth samples in a lazily loaded deque and writes them out after a delay taken
 * from the server-provided persistence settings. Each recorded sample is appended, the deque is
 * trimmed to the configured maximum, and a persist task is scheduled unless one is already
 * pending. The samplesLoader deque is shared with BandwidthEstimator.updatePredictor, and both
 * access it under this object's lock.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

// Keeps recent bandwidth samples in memory and persists them after a configurable delay. A new
// persist is only scheduled if none is pending.
public final class BandwidthPersistence {
    /**
     * Supplies the current network type that BandwidthEstimator uses to filter persisted samples.
     */
    public final NetworkStateMonitor clock;
    public final SettingsStore config;
    private final ScheduledExecutorService executor;
    private final CachedEntityStore experiments;
    public final LazyValue samplesLoader;
    /**
     * Set while a persist task is pending, so that a burst of samples schedules a single write.
     */
    public volatile boolean persisting;

    public BandwidthPersistence(NetworkStateMonitor clock, SettingsStore config, ScheduledExecutorService executor, CachedEntityStore experiments) {
        this.persisting = false;
        this.clock = clock;
        this.config = config;
        this.executor = executor;
        this.experiments = experiments;
        this.samplesLoader = new PersistedSamplesLoader(this);
        // Hands the loader to the executor at construction, so the deque is computed off the
        // calling thread.
        executor.execute(new DispatchRunnable17(this.samplesLoader, 19));
    }

    public static void reportPersistFailure() {
        ErrorReportConfig.logSampled(Severity.WARNING, LogCategory2.media, "Failed to persist persisted bandwidth samples.", 0.01);
    }

    // Returns the persist params, or {@code null} if there is no store or no entity.
    private final PinStatusCounts getPersistParams() {
        EntityBundleProto entityBundle = null;
        if (this.experiments != null) {
            entityBundle = this.experiments.getEntity();
        }
        if (entityBundle == null) {
            return null;
        }
        // A missing settings message or missing sample-persistence message falls back to its
        // default instance. Only a missing store or entity yields null.
        PersistenceSettings sessionPersistParams = entityBundle.persistenceSettings;
        if (sessionPersistParams == null) {
            sessionPersistParams = PersistenceSettings.DEFAULT_INSTANCE;
        }
        PinStatusCounts persistConfig = sessionPersistParams.bandwidthSamplePersistence;
        if (persistConfig == null) {
            return PinStatusCounts.DEFAULT_INSTANCE;
        }
        return persistConfig;
    }

    /**
     * The first argument is stored in durationMs and the second in timestampMs. BandwidthEstimator
     * reads timestampMs back as the bitrate. eventType is always set to 0, which the network
     * filter accepts for any type.
     */
    final void recordSample(long bytes, long totalRttMs) {
        PinStatusCounts config = this.getPersistParams();
        if (config == null) {
            return;
        }
        boolean enabled = config.enabled;
        int maxPersistedSamples = config.count;
        int persistDelayMs = config.total;
        // Nothing is stored when persistence is disabled or either value is non-positive.
        if ((!enabled) || (totalRttMs <= 0) || (bytes <= 0)) {
            return;
        }
        GeneratedMessageLite.Builder builder = PlaybackStatsProto.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(builder);
        ((PlaybackStatsProto) BuilderAccess.instance(builder)).durationMs = bytes;
        BuilderAccess.copyOnWrite(builder);
        ((PlaybackStatsProto) BuilderAccess.instance(builder)).timestampMs = totalRttMs;
        BuilderAccess.copyOnWrite(builder);
        ((PlaybackStatsProto) BuilderAccess.instance(builder)).eventType = 0;
        PlaybackStatsProto built = (PlaybackStatsProto) builder.build();
        ScheduledExecutorService executor = this.executor;
        boolean isCurrentlyPersisting;
        synchronized (this) {
            isCurrentlyPersisting = this.persisting;
            this.persisting = true;
            ArrayDeque queue = (ArrayDeque) samplesLoader.getValue();
            queue.add(built);
            // Drops from the head, the oldest entries, until at most maxPersistedSamples remain.
            // For example, with a maximum of 3 and 3 queued, adding a fourth pops one. A maximum
            // of 0 or less empties the deque.
            while (!queue.isEmpty() && queue.size() > maxPersistedSamples) {
                queue.pop();
            }
        }
        // While a write is pending, new samples only join the deque, and the pending task persists
        // them too.
        if (isCurrentlyPersisting) {
            return;
        }
        try {
            executor.schedule(new TaskRunner7(this, 7), persistDelayMs, TimeUnit.MILLISECONDS);
        } catch (RejectedExecutionException e) {
            ErrorReportConfig.log(Severity.ERROR, LogCategory2.onesie, "Could not schedule the persisting of bandwidth samples.", e);
            synchronized (this) {
                this.persisting = false;
            }
        }
    }

    public final boolean isPersistEnabled() {
        PinStatusCounts config = getPersistParams();
        return config == null ? false : config.enabled;
    }
}
