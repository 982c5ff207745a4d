/*
 * Picks which registered sync keys are due and reserves a pending future for each, filling and
 * returning the result map. apply receives a map of last-sync times, merges each with the
 * service's own record, and tests the key's policy interval against cutoffTime. The key's
 * constraints then gate it through cached isAllowed answers. All of this runs under the service
 * lock, and each reserved key goes into the service's pendingFutures, so a later call skips keys
 * already in flight.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.SettableFuture;

import java.time.Instant;

import java.util.Iterator;
import java.util.Map;
import javax.inject.Provider;

public final class ExpiryFunction implements Function {
    public final SyncService owner;
    public final long fallbackTime;
    public final long cutoffTime;
    /**
     * Caches isAllowed per detail key, so a provider is called only on a cache miss; the same map
     * is kept across apply calls on this instance.
     */
    public final Map allowedCache;
    /**
     * Receives one PendingEntry per due key and is itself the value apply returns.
     */
    public final Map result;

    public ExpiryFunction(SyncService owner, long fallbackTime, long cutoffTime, Map allowedCache, Map result) {
        this.owner = owner;
        this.fallbackTime = fallbackTime;
        this.cutoffTime = cutoffTime;
        this.allowedCache = allowedCache;
        this.result = result;
    }

    @Override
    public final Object apply(Object obj) {
        SyncService service = this.owner;
        Object lock = service.lock;
        Map map2 = (Map) obj;
        Map map3 = this.allowedCache;
        // Holding the service lock makes the pendingFutures check and the later put one step, so
        // two concurrent calls cannot both reserve the same key.
        synchronized (lock) {
            Iterator it = service.registrations.entrySet().iterator();
            outer:
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                SyncKey book = (SyncKey) entry.getKey();
                Map pending = service.pendingFutures;
                // Keys with a future already pending are skipped, and every key is skipped while
                // the service reports itself disabled.
                if (!pending.containsKey(book) && service.isEnabled()) {
                    Map lastSyncTimes = service.lastSyncTimes;
                    Long valueOf = Long.valueOf(-1L);
                    // -1 marks an unknown time in both maps, and the max keeps the newer record.
                    // Example: the service holds 1000 and the argument holds 1500, so 1500 is
                    // used.
                    long max = Math.max(((Long) lastSyncTimes.getOrDefault(book, valueOf)).longValue(), ((Long) map2.getOrDefault(book, valueOf)).longValue());
                    // lastSync is built before the fallback is applied, so it stays absent when
                    // neither map had a time.
                    Optional lastSync = max == -1 ? Optional.absent() : Optional.of(Instant.ofEpochMilli(max));
                    if (max == -1) {
                        max = this.fallbackTime;
                    }
                    SyncKeyInfo proto = ((SyncKey) entry.getKey()).info;
                    SyncPolicy policy = ((SyncState) entry.getValue()).policy();
                    long interval = policy.interval;
                    long cutoff = this.cutoffTime;
                    // A key is due once a full interval has passed by the cutoff. Example: max
                    // 1000, interval 500, cutoff 2000 gives 1500 <= 2000, so the key is
                    // considered.
                    if (max + interval <= cutoff) {
                        Iterator iterator = ((Map) policy.constraints).entrySet().iterator();
                        while (iterator.hasNext()) {
                            Map.Entry entry2 = (Map.Entry) iterator.next();
                            long maxAge = ((SyncDetail) entry2.getValue()).maxAge;
                            // A constraint applies when it has no age limit (-1) or the elapsed
                            // time fits within maxAge plus interval. With elapsed 1000 and
                            // interval 500: maxAge 300 gives 1000 <= 800, so it is ignored; maxAge
                            // 600 gives 1000 <= 1100, so it is checked.
                            if (maxAge == -1 || cutoff - max <= maxAge + interval) {
                                SyncDetailKey detailKey = (SyncDetailKey) entry2.getKey();
                                if (!map3.containsKey(detailKey)) {
                                    map3.put(detailKey, ((SyncConfig) ((Provider) service.providers.get(detailKey)).get()).isAllowed());
                                }
                                // One disallowed applicable constraint drops the whole key for
                                // this round, and no future is created for it.
                                if (!((Boolean) map3.get(detailKey)).booleanValue()) {
                                    continue outer;
                                }
                            }
                        }
                        // The future is put into pendingFutures as well as the result, so later
                        // calls treat this key as in flight.
                        SettableFuture create = SettableFuture.create();
                        pending.put(book, create);
                        this.result.put(book, new PendingEntry(create, lastSync));
                    }
                }
            }
            return this.result;
        }
    }
}
