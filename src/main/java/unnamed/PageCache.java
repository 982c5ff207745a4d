/*
 * Holds PlaybackSession3 entries keyed by string in an EvictingLruCache, so every removal,
 * replacement or resize eviction runs that cache's eviction handling. getFresh returns only
 * unexpired sessions, put may resize the cache from the ABR config before inserting, and refresh
 * empties it. When the experiment flag is enabled, the constructor registers this object with an
 * event sink for four task priorities.
 */
package unnamed;

import android.util.LruCache;
import javax.inject.Provider;

public final class PageCache implements KeyMatcher, SnapshotSource {
    private final PlayerFlags2 config;
    public final LruCache<String, PlaybackSession3> cache = new EvictingLruCache();

    public PageCache(PlayerFlags2 config, ExperimentFlags experimentFlags,
      Provider eventSinkProvider) {
        this.config = config;
        if (experimentFlags != null) {
            int flagDefault = FlagDefaults.DEFAULT_VALUE;
            if (experimentFlags.isFlagEnabled(1074092410, 1)) {
                Provider eventSinkProvider2 = eventSinkProvider;
                EventSink eventSink = (EventSink) eventSinkProvider2
                  .get();
                eventSink.addListener(this,
                  TaskPriority.FOREGROUND_MODERATE,
                  TaskPriority.FOREGROUND_CRITICAL,
                  TaskPriority.BACKGROUND_MODERATE,
                  TaskPriority.BACKGROUND_CRITICAL);
            }
        }
    }

    public final void evict(String key) {
        cache.remove(key);
    }

    /**
     * An expiry of 0 means the session never expires; otherwise it must still be later than the
     * clock's current time. For example, an expiry of 1000 with now at 1000 returns null. Expired
     * sessions remain in the cache.
     */
    public final PlaybackSession3 getFresh(String videoId) {
        PlaybackSession3 session = (PlaybackSession3) cache.get(videoId);
        if (session != null) {
            PlaybackSessionState state = (PlaybackSessionState) session
              .listener;
            long timeout = state.expiry.get();
            if (timeout == 0 || timeout > state.clock.now())
                return session;
        }
        return null;
    }

    public final void put(String key, PlaybackSession3 session) {
        AbrConfig abr = config.getAbrConfig();
        int sessionCacheSize = abr.cacheSize;
        // A cache size of 0 or less keeps the current maximum, initially 16. Shrinking through
        // resize can evict entries, and each eviction triggers eviction handling.
        if (sessionCacheSize > 0) {
            cache.resize(sessionCacheSize);
        }
        cache.put(key, session);
    }

    @Override
    public final void refresh() {
        cache.evictAll();
    }

    @Override
    public final Object getSnapshot() {
        return AccessibilityHelper.awaitCompletion(this);
    }

    @Override
    public final boolean matches(String linkAddress, String value) {
        return false;
    }
}
