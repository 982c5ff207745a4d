/*
 * Schedules one shared runnable on an Android handler and reports whether a feature flag is on.
 * Posting first removes any pending copy of the task, so repeated calls leave one queued run. The
 * flag is read from the config each time, or, when the config asks for caching at construction,
 * read once and kept.
 */
package unnamed;
import io.reactivex.disposables.Disposable;

import android.os.Handler;
import javax.inject.Provider;

/**
 * Posts a task on a handler and reads a feature flag, optionally caching its value.
 */
public final class HeartbeatScheduler {
    public final CachedEntityStore timeSource;
    public final Handler handler;
    public final Runnable task;
    public final Clock5 host;
    public final FeatureFlags config;
    public final boolean cacheEnabled;

    public boolean active;
    public boolean running = false;
    public long delayMillis;
    public long lastPostTime;
    public Disposable listener = null;
    public Boolean pendingFlag;
    public PlayerController callback = null;
    private Boolean cachedEnabled;

    public HeartbeatScheduler(Clock5 host, CachedEntityStore timeSource, Handler handler,
                              Provider pausePlayInput, FeatureFlags config) {
        this.host = host;
        this.timeSource = timeSource;
        this.handler = handler;
        this.config = config;
        // Read once here, so a later change to this setting does not switch caching on or off.
        this.cacheEnabled = config.shouldCacheEnabledFlag();
        // A single instance is kept so that removeCallbacks can match and drop earlier posts of
        // it.
        this.task = new DispatchingRunnable(this, pausePlayInput, 0);
    }

    final void post() {
        handler.removeCallbacks(task);
        lastPostTime = 0;
        handler.post(task);
    }

    final void cancel() {
        handler.removeCallbacks(task);
    }

    public final boolean isActive() {
        boolean result;
        if (!cacheEnabled) {
            result = config.isEnabled();
        } else {
            // The flag is read once and reused afterwards
            Boolean cached = cachedEnabled;
            // Null means the flag has not been read yet; after the first read, changes in the
            // config are no longer seen.
            if (cached == null) {
                result = config.isEnabled();
                cachedEnabled = result;
            } else {
                result = cached;
            }
        }
        return result;
    }
}
