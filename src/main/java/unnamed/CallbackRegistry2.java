/*
 * Coalesces concurrent loads by cache key. fetch either creates a SessionHolder2 whose Deferred
 * comes from the caller's factory or, when an entry already exists, records the caller's request
 * as a joiner and returns that same Deferred. lookup returns a snapshot of a key's joiners, and
 * load drops the key's entry so a later fetch starts a new Deferred. Each method first turns the
 * string key and request into a CacheKey7 through the KeyFactory, then touches the map only while
 * holding this object's lock.
 */
package unnamed;
import kotlin.collections.EmptyList;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Deferred;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class CallbackRegistry2 implements CacheLookup {
    /**
     * Two requests share an entry only when keyFor turns them into equal CacheKey7 values.
     */
    private final KeyFactory repository;
    /**
     * CacheKey7 to SessionHolder2; every method reads or writes it only inside synchronized
     * (this).
     */
    private final Map entries;

    public CallbackRegistry2(KeyFactory registry) {
        this.repository = registry;
        this.entries = new LinkedHashMap();
    }

    @Override
    public final List lookup(String key, RequestConfig2 key2) {
        CacheKey7 resolved = this.repository.keyFor(key, key2);
        synchronized (this) {
            SessionHolder2 session = (SessionHolder2)this.entries.get(resolved);
            List callbacks;
            if (session == null) {
                callbacks = EmptyList.INSTANCE;
                return callbacks;
            } else {
                // Copies the joiner list so the caller can iterate it while fetch keeps appending
                // to the original under the lock.
                callbacks = CollectionsKt.toList((Iterable)session.primary);
                return callbacks;
            }
        }
    }

    @Override
    public final Object load(String key, RequestConfig2 key2, Continuation continuation) {
        CacheKey7 resolved = this.repository.keyFor(key, key2);
        synchronized (this) {
            // Returns Unit without suspending; the removed holder's Deferred is not cancelled
            // here.
            SessionHolder2 removed = (SessionHolder2)this.entries.remove(resolved);
            return Unit.INSTANCE;
        }
    }

    @Override
    public final Object fetch(String key, RequestConfig2 key2, Function0 factory, Continuation continuation) {
        CacheKey7 resolved = this.repository.keyFor(key, key2);
        synchronized (this) {
            boolean hasExisting = true;
            Map map = this.entries;
            Object existing = map.get(resolved);
            if (existing == null) {
                hasExisting = false;
                // The factory runs while the lock is held, so a concurrent fetch for the same key
                // waits and then finds this holder instead of invoking the factory a second time.
                Deferred response = (Deferred)factory.invoke();
                SessionHolder2 holder = new SessionHolder2(key2, response, new ArrayList());
                map.put(resolved, holder);
                existing = holder;
            }

            SessionHolder2 holder2 = (SessionHolder2)existing;
            // Only joiners go into the list; the creating request is stored in the holder's first
            // field. Example: two fetches for one key give isCoalesced false with an empty list,
            // then true with a list holding the second request.
            if (hasExisting) {
                ((List)holder2.primary).add(key2);
            }

            Deferred result = (Deferred)holder2.secondary;
            boolean isCoalesced = hasExisting;
            return new CoalescedResponse(result, isCoalesced);
        }
    }
}
