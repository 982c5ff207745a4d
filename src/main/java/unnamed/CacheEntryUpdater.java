/*
 * Produces an updated cache snapshot for one client and signal key. The entry's counter is
 * incremented and its timestamp is set to the current time. ProtoCache creates one updater per
 * update call and either applies it at once under its write lock or queues it until loading
 * finishes. The current entry is read back through the cache, but the bucket it is written into
 * comes from the snapshot passed to apply. Both the bucket and the snapshot are rebuilt through
 * protobuf builders, giving the path snapshot, then bucket under the cache key, then entry under
 * the signal key.
 */
package unnamed;


import com.google.protobuf.GeneratedMessageLite.Builder;
import java.lang.reflect.Method;
import java.util.function.Function;
import java.util.function.UnaryOperator;
import com.google.protobuf.BuilderAccess;

public final class CacheEntryUpdater implements UnaryOperator {
    public final ProtoCache cache;

    public final MediaClientName client;

    public final String signalKey;

    public CacheEntryUpdater(ProtoCache cache, MediaClientName client, String signalKey) {
        this.cache = cache;
        this.client = client;
        this.signalKey = signalKey;
    }

    @Override
    public final Function andThen(Function function) {
        return UnaryOperator.super.andThen(function);
    }

    @Override
    public final Function compose(Function function) {
        return UnaryOperator.super.compose(function);
    }

    public final Object apply(Object obj) {
        final Amount timeSource;
        MediaClientName client = this.client;
        String signalKey = this.signalKey;
        ProtoCache cache = this.cache;
        CacheSnapshot cacheSnapshot = (CacheSnapshot) obj;
        String cacheKey = cache.getCacheKey(client);
        ListCacheEntry entry = cache.getSignals(client, signalKey);
        // Bit 1 of index marks size as set: an entry with size 4 and the bit set gets 5, while the
        // default or a fresh entry starts at 1.
        int i = (entry.index & 1) != 0 ? entry.size + 1 : 1;

        Builder builder = entry.toBuilder();
        BuilderAccess.copyOnWrite(builder);
        ListCacheEntry cacheEntry = (ListCacheEntry) BuilderAccess.instance(builder);
        // Marks size as present so the next update reads and increments it instead of restarting
        // at 1.
        cacheEntry.index |= 1;
        cacheEntry.size = i;
        // Reads the current time reflectively when that is available, else from the millisecond clock.
        Method nowMethod = TimeSource.nowMethod;
        if (nowMethod != null) {
            try {
                Object instant = nowMethod.invoke(null, null);
                timeSource = TimeSource.fromSecondsAndNanos((Long) TimeSource.getSeconds.invoke(instant, null), (Integer) TimeSource.getNanos.invoke(instant, null));
            } catch (Throwable e) {
                // Any reflective failure is rethrown as an AssertionError rather than falling back
                // to the millisecond clock.
                throw new AssertionError(e);
            }
        } else {
            timeSource = TimeSource.fromMillis(System.currentTimeMillis());
        }
        BuilderAccess.copyOnWrite(builder);
        ListCacheEntry cacheEntry2 = (ListCacheEntry) BuilderAccess.instance(builder);
        // getClass() serves as a null check before the time is stored; bit 2 then marks details as
        // present.
        timeSource.getClass();
        cacheEntry2.details = timeSource;
        cacheEntry2.index |= 2;

        ListCacheEntry cacheEntry3 = (ListCacheEntry) builder.build();
        CacheBucket defaultValue = CacheBucket.DEFAULT_INSTANCE;
        // The bucket comes from the snapshot being transformed, not the cache's own field, and a
        // cache key seen for the first time gets the empty default bucket.
        CacheBucket cacheBucket = (CacheBucket) java.util.Collections.unmodifiableMap(cacheSnapshot.entries).getOrDefault(cacheKey, defaultValue);
        Builder builder2 = cacheBucket.toBuilder();
        signalKey.getClass();
        cacheEntry3.getClass();
        BuilderAccess.copyOnWrite(builder2);
        CacheBucket cacheBucket2 = (CacheBucket) BuilderAccess.instance(builder2);
        MapHolder mapHolder = cacheBucket2.entries;
        // A map not flagged mutable is swapped for a mutable copy before writing; the put then
        // overwrites any earlier entry for signalKey.
        if (!mapHolder.mutable) {
            cacheBucket2.entries = mapHolder.mutableCopy();
        }
        cacheBucket2.entries.put(signalKey, cacheEntry3);
        CacheBucket cacheBucket3 = (CacheBucket) builder2.build();
        Builder builder3 = cacheSnapshot.toBuilder();
        cacheBucket3.getClass();
        BuilderAccess.copyOnWrite(builder3);
        CacheSnapshot cacheSnapshot2 = (CacheSnapshot) BuilderAccess.instance(builder3);
        MapHolder mapHolder2 = cacheSnapshot2.entries;
        // Same copy-before-write step one level up: the rebuilt bucket replaces whatever bucket
        // the snapshot held for cacheKey.
        if (!mapHolder2.mutable) {
            cacheSnapshot2.entries = mapHolder2.mutableCopy();
        }
        cacheSnapshot2.entries.put(cacheKey, cacheBucket3);
        return (CacheSnapshot) builder3.build();
    }
}
