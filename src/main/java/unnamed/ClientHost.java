/*
 * Hands out listener, probe and transport factories that share one session token and one
 * CommandStore. It regenerates the token when the token is empty or older than
 * resetIntervalMinutes. getStyle and getItemWithOptions check both age and emptiness before
 * building their factory; getLayout checks only emptiness and leaves the age check to each probe.
 * reset records the time, asks the store for a new token and saves it back. The factories read the
 * token when they build their objects.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public final class ClientHost implements ElementsDescriptor {
    /**
     * Static, so it is shared by every ClientHost in the process. The probe that flips it from
     * true to false posts the tracker's pending work, and later probes skip that step.
     */
    public static final AtomicBoolean needsReset = new AtomicBoolean(true);
    public final AtomicLong lastResetTime;
    public final UiHelpers2 client;
    public final CommandStore store;
    public final PerformanceSubSampler options;
    public final BackgroundTaskScheduler tracker;
    public final Executor executor;
    public final boolean pooled;
    public final ServiceRegistry policy;
    public final long resetIntervalMinutes;
    public String token;
    private final boolean useCache;

    public ClientHost(UiHelpers2 uiHelpers2, CommandStore commandStore, Executor executor, PerformanceSubSampler performanceSubSampler, long resetIntervalMinutes, boolean useCache, boolean pooled, ServiceRegistry serviceRegistry) {
        AtomicLong atomicLong = new AtomicLong(0L);
        this.lastResetTime = atomicLong;
        this.client = uiHelpers2;
        this.store = commandStore;
        this.options = performanceSubSampler;
        this.tracker = new BackgroundTaskScheduler(commandStore, executor, performanceSubSampler);
        this.executor = executor;
        this.resetIntervalMinutes = resetIntervalMinutes;
        this.useCache = useCache;
        this.pooled = pooled;
        this.policy = serviceRegistry;
    }

    @Override
    public final int getVersion() {
        return this.store.size();
    }

    @Override
    public final ListenerSource getStyle() {
        // Without caching, the default source is returned and the token is neither checked nor
        // created.
        if (!this.useCache) {
            return ListenerSource.DEFAULT;
        }
        long resetInterval = this.resetIntervalMinutes;
        if (resetInterval > 0) {
            AtomicLong atomicLong = this.lastResetTime;
            // Both sides are in microseconds: elapsed nanoseconds divided by 1000, and minutes
            // times 60000000, so 5 minutes allows 300000000 µs. lastResetTime starts at 0, so the
            // first call made after at least that much device uptime resets.
            if (SystemClock.elapsedRealtimeNanos() / 1000 > atomicLong.get() + (resetInterval * 60000000)) {
                reset();
            }
        }
        if (TextUtils.isEmpty(this.token)) {
            reset();
        }
        return new SettingsFactory(this);
    }

    @Override
    public final ProbeFactory getLayout() {
        if (TextUtils.isEmpty(this.token)) {
            reset();
        }
        return new ProbeHandler(this);
    }

    @Override
    public final TransportProvider getItem(int i) {
        return getItemWithOptions(i, Listener3.NO_OP);
    }

    @Override
    public final TransportProvider getItemWithOptions(int i, Listener3 listener3) {
        long resetInterval = this.resetIntervalMinutes;
        if (resetInterval > 0) {
            AtomicLong atomicLong = this.lastResetTime;
            if (SystemClock.elapsedRealtimeNanos() / 1000 > atomicLong.get() + (resetInterval * 60000000)) {
                reset();
            }
        }
        if (TextUtils.isEmpty(this.token)) {
            reset();
        }
        return new TransportFactory2(this, i, listener3);
    }

    @Override
    public final void reset() {
        // Each call replaces the token, so factories and listeners built earlier keep the token
        // they captured.
        this.lastResetTime.set(SystemClock.elapsedRealtimeNanos() / 1000);
        CommandStore commandStore = this.store;
        String generateToken = commandStore.generateToken();
        this.token = generateToken;
        commandStore.save(generateToken);
    }
}
