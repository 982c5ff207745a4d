/*
 * Session provider holding no real sessions: it serves one placeholder session built from a fixed
 * default request, and its lookups return null or empty collections. The static defaults are also
 * the item returned by the placeholder session.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import java.time.Instant;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import com.google.common.collect.ImmutableList;

public final class SessionStore implements SessionProvider {
    private static final CacheRequest DEFAULT_CONFIG;
    public static final DataAccessor DEFAULT_ITEM;
    private CacheEntry session = null;

    static {
        PlaylistDetails details = PlaylistDetails.DEFAULT_INSTANCE;
        ArtworkThumbnail thumbnail = details.owner;
        // A missing owner thumbnail falls back to the default instance so the holder never wraps
        // null.
        if (thumbnail == null) {
            thumbnail = ArtworkThumbnail.DEFAULT_INSTANCE;
        }
        // Fixed placeholder values with an epoch date and the default playlist details.
        DEFAULT_CONFIG = new CacheRequest("id", "title", null, null, new ThumbnailHolder(thumbnail), 0, false, false, java.util.Date.from(Instant.EPOCH), details);
        DEFAULT_ITEM = new DataAccessor(DEFAULT_CONFIG, 0);
    }

    @Override
    public final CacheEntry getEntry(String str) {
        // Returns null even after createEntry, so lookups never find the placeholder session.
        return null;
    }

    @Override
    public final CacheEntry createEntry(CacheRequest cacheRequest, Collection collection) {
        // Both arguments are ignored; the first call creates the placeholder and every later call
        // returns that same instance.
        CacheEntry cacheEntry = this.session;
        if (cacheEntry == null) {
            cacheEntry = new EmptyPlaylistSession(this, DEFAULT_CONFIG);
            this.session = cacheEntry;
        }
        return cacheEntry;
    }

    @Override
    public final List listItems(String str) {
        return ImmutableList.of();
    }

    @Override
    public final Map getEntries() {
        return ImmutableMap.of();
    }

    @Override
    public final void addItem(String str, String str2) {
    }

    @Override
    public final void removeEntry(String str) {
    }

    @Override
    public final void removeItem(String str, String str2) {
    }
}
