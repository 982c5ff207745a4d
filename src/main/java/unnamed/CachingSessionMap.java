/*
 * Keeps one session cache per playlist ID. The first request for a playlist builds its cache
 * through the injected factory, and later requests reuse it. Both lookups then pass the same
 * descriptor on to that per-playlist cache, so the factory only decides which cache serves a
 * playlist. Both methods are synchronized on this instance, so the check, create and store steps
 * cannot build two caches for one playlist.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CachingSessionMap implements SessionCache {
    private final SessionCacheFactory delegate;

    /**
     * Maps a playlist ID to the SessionCache the factory returned for it; nothing in this class
     * removes entries.
     */
    private final Map cacheMap;

    public CachingSessionMap(SessionCacheFactory delegate) {
        this.delegate = delegate;
        cacheMap = new HashMap();
    }

    @Override
    public final synchronized List getAll(PlaybackStartDescriptor descriptor) {
        // A null descriptor is filed under the empty-string key and is still passed on as null to
        // the delegate cache.
        String str;
        if (descriptor != null) {
            str = descriptor.getPlaylistId();
        } else {
            str = "";
        }
        Map map = cacheMap;
        SessionCache delegateSessionProvider = (SessionCache) map.get(str);
        if (delegateSessionProvider == null) {
            // The video ID only matters when the cache is first built; later calls for the same
            // playlist reuse that cache whatever their video ID.
            String videoId;
            if (descriptor != null) {
                videoId = descriptor.getVideoId();
            } else {
                videoId = "";
            }
            delegateSessionProvider = delegate.getSessionCache(str, videoId);
            map.put(str, delegateSessionProvider);
        }
        return delegateSessionProvider.getAll(descriptor);
    }

    @Override
    public final synchronized PlaybackSession get(PlaybackStartDescriptor descriptor) {
        SessionCache sessionProvider;
        Map map = cacheMap;
        // Unlike getAll, this method needs a non-null descriptor, because it reads the playlist ID
        // straight from it.
        String playlistId = descriptor.getPlaylistId();
        sessionProvider = (SessionCache) map.get(playlistId);
        if (sessionProvider == null) {
            String videoId = descriptor.getVideoId();
            sessionProvider = delegate.getSessionCache(playlistId, videoId);
            map.put(playlistId, sessionProvider);
        }
        return sessionProvider.get(descriptor);
    }
}
