/*
 * Keeps three stores: a HashMap, a WeakHashMap and an LruCache limited to 1000 entries. The
 * instance registers itself on the event bus in its constructor and empties all three when a
 * Flags3 event is delivered.
 */
package unnamed;

import android.net.Uri;
import android.util.LruCache;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

public final class ReactionStateCache {
    private final Map entries = new HashMap();
    private final WeakHashMap weakEntries = new WeakHashMap();
    public final LruCache cache = new LruCache(1000);
    private final Clock5 clock;

    static {
        TimeUnit timeUnit = TimeUnit.SECONDS;
        new Uri.Builder().scheme("yt").authority("reactr").build();
    }

    public ReactionStateCache(Clock5 clock5, EventBus eventBus) {
        clock5.getClass();
        this.clock = clock5;
        eventBus.register(this);
    }

    @EventSubscriber
    public void handleSignOutEvent(Flags3 event) {
        this.cache.evictAll();
        this.entries.clear();
        this.weakEntries.clear();
        this.clock.getMillis();
    }
}
