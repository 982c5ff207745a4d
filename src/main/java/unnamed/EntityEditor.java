package unnamed;

import com.google.protobuf.MessageLite;
import io.reactivex.Completable;

/**
 * Gathers writes to an entity store and commits them once. EntityStore5.getEditor hands one out;
 * PendingEditsImpl and NoOpEntityStore implement it (through EntityStore6).
 */
public interface EntityEditor {
    EntityEditor forKey(String key);

    /**
     * Commits the gathered edits and saves them.
     */
    Completable saveAll();

    /**
     * Commits the gathered edits, allowing the writes that the token permits.
     */
    Completable clearAllowlist(AllowlistToken token);

    /**
     * Commits the gathered edits without saving them.
     */
    Completable clearAll();

    void remove(Entity2 entity);

    void update(Entity2 entity, EntityMetadata metadata);

    void put(String key, EntityMetadata metadata);

    void delete(String key);

    void putRaw(String key, MessageLite patch, byte[] bytes);

    void removeAll(Iterable entities);

    void add(Entity2 entity);

    void addBuilder(EntityModelBuilder builder);

    void updateBuilder(EntityModelBuilder builder, EntityMetadata metadata);
}
