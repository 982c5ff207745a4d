package unnamed;
import io.reactivex.Observable;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

/**
 * One-shot fetches return futures, and observations return Observable streams. In
 * EntityStore, every key passed to a batch method must share one entity type.
 */
public interface EntitySourceProvider {

    // Returns whether the feature flag is enabled.
    boolean isFeatureEnabled();

    // Returns status of sync operation.
    boolean isSyncing();

    // Returns a future with the entities for the given keys.
    ListenableFuture fetchEntities(List entityKeys);

    // Returns a future with the entity for the given key.
    ListenableFuture fetchEntity(String entityKey);

    // Returns a future with the entity for the given key, resolved by its entity type.
    ListenableFuture fetchEntityById(String entityIdWithTimestamp);

    // Returns a future with the entities for the given keys, resolved by their entity type.
    ListenableFuture fetchEntityBatch(List entityIdsWithTimestamps);

    // Observe an entity by key.
    Observable observeEntity(String entityKey);

    // Observe all entities with type = targetClass.
    Observable observeAll(Class targetClass);

    // Observe all entities.
    Observable observeEntities();
}
