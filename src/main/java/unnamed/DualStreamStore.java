/*
 * Routes each stream-store call to either a legacy store or an entity-based store, both held for
 * the object's lifetime. Writes are routed by a per-call marker: the set's or query's entityBased
 * field, or the boolean argument. Reads of whole stream sets depend on an experiment flag read
 * once in the constructor. The existence check needs both stores to agree, and clearing only
 * reaches the legacy store.
 */
package unnamed;

import java.io.IOException;
import java.util.Set;

public final class DualStreamStore
implements StreamStore {
    private final LegacyStreamStore legacyStore;
    private final EntitiesBasedStreamStore entityStore;
    private final boolean useEntityStore;

    public DualStreamStore(LegacyStreamStore legacyStreamStore, EntitiesBasedStreamStore entitiesBasedStreamStore, ExperimentFlags experimentFlags) {
        this.legacyStore = legacyStreamStore;
        this.entityStore = entitiesBasedStreamStore;
        // The flag is read only here, so a later flag change has no effect on this instance; false
        // is the fallback when the flag cannot be read.
        this.useEntityStore = experimentFlags.getBooleanFlagSafe(142, 45632208L, false);
    }

    @Override
    public final void linkEntity(String string, OfflineStreamSet offlineStreamSet) throws IOException {
        // Sets not marked entity-based are ignored entirely; the legacy store is never asked to
        // link.
        if (offlineStreamSet.entityBased) {
            this.entityStore.linkEntity(string, offlineStreamSet);
        }
    }

    @Override
    public final void updateLinks(Set set, String string, boolean bl) {
        // The flag is passed on unchanged (true to the entity store, false to the legacy store),
        // so each store only ever sees its own value.
        if (bl) {
            this.entityStore.updateLinks(set, string, true);
        } else {
            this.legacyStore.updateLinks(set, string, false);
        }
    }

    @Override
    public final boolean checkStream(String string, int n) {
        // Both stores must report the stream; because of short-circuit evaluation the entity store
        // is not queried at all when the legacy store answers false.
        return this.legacyStore.checkStream(string, n) && this.entityStore.checkStream(string, n);
    }

    @Override
    public final boolean storeStream(StreamQuery streamQuery) {
        // The query itself decides its destination, so a single instance can write to both stores
        // over its life.
        return streamQuery.entityBased ? this.entityStore.storeStream(streamQuery) : this.legacyStore.storeStream(streamQuery);
    }

    @Override
    public final boolean updateStreamProgress(String string, int n, long l, boolean bl) {
        // Same routing as updateLinks: the caller's boolean picks the store and is forwarded as a
        // constant.
        return bl ? this.entityStore.updateStreamProgress(string, n, l, true) : this.legacyStore.updateStreamProgress(string, n, l, false);
    }

    @Override
    public final boolean clearStream(String string, int n, String string2) {
        // Only the legacy store is cleared; the entity store's clearStream returns false without
        // doing anything.
        return this.legacyStore.clearStream(string, n, string2);
    }

    @Override
    public final OfflineStreamSet getStream(String string, FetchOptions2 fetchOptions2) {
        OfflineStreamSet offlineStreamSet2;
        // With the flag off the entity store is never read, even for sets that were stored there.
        if (!this.useEntityStore) {
            offlineStreamSet2 = this.legacyStore.getStream(string, null);
        } else {
            offlineStreamSet2 = this.entityStore.getStream(string, null);
            // A null from the entity store, meaning nothing found or a swallowed failure, falls
            // back to the legacy store, so the legacy copy still serves reads during migration.
            if (offlineStreamSet2 == null) {
                offlineStreamSet2 = this.legacyStore.getStream(string, null);
            }
        }
        return offlineStreamSet2;
    }
}
