/*
 * Builds a CronetRequest for each request and decides two optional collaborators along the way. A
 * DictionaryLoader is chosen from config flags and the startup monitor, and a
 * BackgroundTaskScheduler is chosen from per-listener feature flags cached on the listener. Each
 * Lazy dependency is resolved only on the branch that needs it, and both retry checks accept every
 * request.
 */
package unnamed;

import kotlin.Lazy;
import java.util.List;

public final class RequestPolicyFactory implements RetryPolicy5 {
    private final FlagBufferStore config;
    private final Lazy dictionaryLoader;
    private final Lazy startupMonitor;
    private final Clock5 clock;
    private final Lazy taskScheduler;

    public RequestPolicyFactory(FlagBufferStore config, Lazy dictionaryLoader, Lazy startupMonitor, Clock5 clock, Lazy taskScheduler) {
        // getClass serves as a null check: each dependency must be non-null, or the constructor
        // throws NullPointerException.
        config.getClass();
        dictionaryLoader.getClass();
        startupMonitor.getClass();
        clock.getClass();
        taskScheduler.getClass();
        this.config = config;
        this.dictionaryLoader = dictionaryLoader;
        this.startupMonitor = startupMonitor;
        this.clock = clock;
        this.taskScheduler = taskScheduler;
    }

    /**
     * Returns true for any request, attempt list and error, and isRetryable below does the same.
     */
    @Override
    public final boolean shouldRetry(RequestConfig2 key, List p1, Throwable p2) {
        return true;
    }

    @Override
    public final boolean isRetryable(RequestConfig2 key) {
        return true;
    }

    @Override
    public final RequestHandle createHandle(RequestConfig2 config, RequestListener listener, RequestTracker3 context, CacheMetadata metadata) {
        boolean q;
        DictionaryLoader provider;
        BackgroundTaskScheduler backgroundTaskScheduler;
        int baseValue = FeatureFlags6.baseValue;
        Clock5 clock;
        // The loader is left out when the first flag is off, or when the second flag is on and the
        // startup monitor reports active; short-circuiting resolves startupMonitor only when both
        // flags are on. Example: first on and second off gives the loader; first on, second on and
        // monitor active gives null.
        if (!this.config.getBoolean(1073828828) || this.config.getBoolean(1073829864) && ((StartupMonitor)this.startupMonitor.getValue()).state.isActive()) {
            provider = null;
        } else {
            provider = (DictionaryLoader)this.dictionaryLoader.getValue();
        }

        // Resolved once per listener; checked again under the lock.
        if (!((ListenerState) listener).schedulerChecked) {
            // The listener must be a ListenerState or the cast throws ClassCastException; its
            // schedulerChecked and schedulerEnabled fields hold the cached decision.
            synchronized (listener) {
                if (!((ListenerState) listener).schedulerChecked) {
                    ExperimentFlags featureFlags = ((ListenerState) listener).featureFlags;
                    // The scheduler is enabled only if the experiment flag reads true (false by
                    // default) and isSupported accepts the listener's flags and settings.
                    q = featureFlags.getBooleanFlagSafe(130, 45857282L, false)
                            && BackgroundTaskScheduler.isSupported(featureFlags, ((ListenerState) listener).settings);
                    ((ListenerState) listener).schedulerEnabled = q;
                    ((ListenerState) listener).schedulerChecked = true;
                }
            }
        }


        // taskScheduler is resolved only when the cached decision is true; otherwise the request
        // gets null.
        if (((ListenerState) listener).schedulerEnabled) {
            backgroundTaskScheduler = (BackgroundTaskScheduler) this.taskScheduler.getValue();
        } else {
            backgroundTaskScheduler = null;
        }

        clock = this.clock;
        return new CronetRequest(config, listener, metadata, context, this.config, provider, clock, backgroundTaskScheduler);
    }
}
