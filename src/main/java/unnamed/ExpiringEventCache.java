/*
 * In-memory cache of client events, keyed by uniqueId, that drops entries older than a time to
 * live read in seconds from flags. When a second flag is on, it hands events that are not
 * page-system events to a lazily provided delegate EventCache. entriesByKey maps each uniqueId to
 * its CacheEntry, insertionOrder queues records oldest first for expiry, and latestByDedupKey
 * remembers the newest record per dedup key. addEvent routes to the synchronized insertEvent,
 * which updates all three structures and then trims expired records. The getters read the
 * concurrent maps without locking and fall back to the delegate when it is enabled.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.text.TextUtils;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Objects;
import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.TimeUnit;
import dagger.Lazy;

public final class ExpiringEventCache implements EventCache {
    private final Clock5 clock;
    private final FlagBufferStore flags;
    private final Lazy delegateProvider;
    private final boolean delegateEnabled;
    private final long ttlMillis;
    /**
     * uniqueId to CacheEntry; each entry keeps the event, its CacheRecord and a boolean that is
     * false on insert.
     */
    private final ConcurrentHashMap entriesByKey = new ConcurrentHashMap();
    /**
     * Records in insertion order; the expiry loop only ever inspects the head, so it stops at the
     * first record still within the time to live.
     */
    private final ConcurrentLinkedDeque insertionOrder = new ConcurrentLinkedDeque();
    /**
     * Dedup key to the newest record inserted under it; read by getEventForDedupKey and
     * markDeleted.
     */
    private final ConcurrentHashMap latestByDedupKey = new ConcurrentHashMap();

    /**
     * Reads both flags once, so later flag changes do not reach this instance; for example a value
     * of 30 gives a ttlMillis of 30000.
     */
    public ExpiringEventCache(Clock5 clock, FlagBufferStore flags, Lazy provider) {
        clock.getClass();
        flags.getClass();
        provider.getClass();
        this.clock = clock;
        this.flags = flags;
        this.delegateProvider = provider;
        int ttlSeconds = flags.getInt(1074943064);
        this.delegateEnabled = flags.getBoolean(1073829793);
        this.ttlMillis = TimeUnit.SECONDS.toMillis(ttlSeconds);
    }

    /**
     * The dedup key comes from the tag. A null or empty tag uses the event's own uniqueId. A tag
     * naming a cached entry inherits that entry's dedup key, so a chain of tagged events shares
     * one key. A tag naming no entry becomes the key itself.
     */
    private final synchronized void insertEvent(VisibilityState2 clientEvent) {
        long epochMilli = this.clock.getMillis();
        String str = clientEvent.tag;
        if (str == null || str.length() == 0) {
            str = clientEvent.uniqueId;
        } else {
            CacheEntry cacheEntry = (CacheEntry) this.entriesByKey.get(str);
            if (cacheEntry != null) {
                str = cacheEntry.record.dedupKey;
            }
        }
        String str2 = clientEvent.uniqueId;
        // requireNonNull fails here on a null uniqueId or key, before any map is changed.
        CacheRecord cacheRecord = new CacheRecord(Objects.requireNonNull(str2), epochMilli, Objects.requireNonNull(str));
        CacheEntry cacheEntry2 = new CacheEntry(clientEvent, cacheRecord, false);
        // Re-inserting the same uniqueId replaces its map entry, but the older record stays queued
        // in insertionOrder until it expires.
        this.entriesByKey.put(str2, cacheEntry2);
        this.insertionOrder.add(cacheRecord);
        // If a different uniqueId was the newest under this dedup key, its entry is passed through
        // computeIfPresent. The two branches differ only in the function built for it; an entry
        // that has already expired is left untouched.
        if (this.delegateEnabled) {
            CacheRecord cacheRecord2 = (CacheRecord) this.latestByDedupKey.get(cacheRecord.dedupKey);
            if (cacheRecord2 != null) {
                String str3 = cacheRecord.key;
                String str4 = cacheRecord2.key;
                if (!Intrinsics.areEqual(str4, str3)) {
                    this.entriesByKey.computeIfPresent(str4, new SwitchingBiFunction(new ValueSource(4), 6));
                }
            }
        } else {
            CacheRecord cacheRecord3 = (CacheRecord) this.latestByDedupKey.get(cacheRecord.dedupKey);
            if (cacheRecord3 != null) {
                String str5 = cacheRecord.key;
                String str6 = cacheRecord3.key;
                if (!Intrinsics.areEqual(str6, str5)) {
                    this.entriesByKey.computeIfPresent(str6, new SwitchingBiFunction(new ValueSource(5), 7));
                }
            }
        }
        // This record becomes the newest for its key only after the previous newest has been
        // handled above.
        this.latestByDedupKey.put(cacheRecord.dedupKey, cacheRecord);
        // Drop records older than the configured time to live.
        while (true) {
            CacheRecord cacheRecord4 = (CacheRecord) this.insertionOrder.peekFirst();
            // Expiry runs only on insert, so reads between inserts can still return stale entries.
            // With a ttlMillis of 30000, a record stamped at 1000 ms is dropped by the first
            // insert at 31001 ms or later, since the age must exceed the limit.
            if (cacheRecord4 != null && epochMilli - cacheRecord4.timestamp > this.ttlMillis) {
                this.insertionOrder.removeFirst();
                CacheEntry cacheEntry3 = (CacheEntry) this.entriesByKey.get(cacheRecord4.key);
                // A queued record removes the map entry only if it is still that entry's current
                // record. It clears latestByDedupKey only if it is still the newest record there.
                // A record superseded by a re-insert is simply discarded.
                if (cacheEntry3 != null && Intrinsics.areEqual(cacheRecord4, cacheEntry3.record)) {
                    this.entriesByKey.remove(cacheRecord4.key);
                    if (Intrinsics.areEqual((CacheRecord) this.latestByDedupKey.get(cacheRecord4.dedupKey), cacheRecord4)) {
                        this.latestByDedupKey.remove(cacheRecord4.dedupKey);
                    }
                }
            } else {
                return;
            }
        }
    }

    @Override // unnamed.EventCache
    public final VisibilityState2 getEvent(String str) {
        str.getClass();
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        CacheEntry cacheEntry = (CacheEntry) this.entriesByKey.get(str);
        VisibilityState2 clientEvent = cacheEntry != null ? cacheEntry.event : null;
        if (clientEvent != null) {
            return clientEvent;
        }
        if (this.delegateEnabled) {
            return ((EventCache) this.delegateProvider.get()).getEvent(str);
        }
        return null;
    }

    @Override // unnamed.EventCache
    public final VisibilityState2 getEventForDedupKey(String str) {
        VisibilityState2 clientEvent;
        str.getClass();
        ConcurrentHashMap concurrentHashMap = this.entriesByKey;
        CacheEntry cacheEntry = (CacheEntry) concurrentHashMap.get(str);
        if (cacheEntry == null) {
            if (!this.delegateEnabled) {
                return null;
            }
            return ((EventCache) this.delegateProvider.get()).getEventForDedupKey(str);
        } else {
            CacheRecord cacheRecord = cacheEntry.record;
            CacheRecord cacheRecord2 = (CacheRecord) this.latestByDedupKey.get(cacheRecord.dedupKey);
            if (cacheRecord2 == null) {
                return null;
            }
            CacheEntry cacheEntry2 = (CacheEntry) concurrentHashMap.get(cacheRecord2.key);
            if (cacheEntry2 != null && (clientEvent = cacheEntry2.event) != null) {
                return clientEvent;
            }
            return cacheEntry.event;
        }
    }

    @Override // unnamed.EventCache
    public final void markDeleted(VisibilityState2 clientEvent) {
        synchronized (this) {
            clientEvent.getClass();
            if (this.delegateEnabled && !clientEvent.isPageSystemSource()) {
                ((EventCache) this.delegateProvider.get()).markDeleted(clientEvent);
            } else {
                ConcurrentHashMap concurrentHashMap = this.entriesByKey;
                String str = clientEvent.uniqueId;
                CacheEntry cacheEntry = (CacheEntry) concurrentHashMap.get(str);
                VisibilityState2 clientEvent2 = cacheEntry != null ? cacheEntry.event : null;
                if (clientEvent2 != null) {
                    if (this.delegateEnabled) {
                        concurrentHashMap.put(str, CacheEntry.copy(cacheEntry, true, 2));
                    } else {
                        ConcurrentHashMap concurrentHashMap2 = this.latestByDedupKey;
                        CacheRecord cacheRecord = cacheEntry.record;
                        CacheEntry updatedEntry = Intrinsics.areEqual((CacheRecord) concurrentHashMap2.get(cacheRecord.dedupKey), cacheRecord) ? CacheEntry.copy(cacheEntry, true, 3) : CacheEntry.copy(cacheEntry, true, 2);
                        concurrentHashMap.put(str, updatedEntry);
                    }
                }
            }
        }
    }

    @Override // unnamed.EventCache
    public final void addEvent(VisibilityState2 clientEvent) {
        if (this.delegateEnabled && !clientEvent.isPageSystemSource()) {
            ((EventCache) this.delegateProvider.get()).addEvent(clientEvent);
        } else {
            insertEvent(clientEvent);
        }
    }
}
