package unnamed;
import io.reactivex.Maybe;
import io.reactivex.Observable;

/**
 * An entity store as its users see it: the editor that writes entities, a future for the entity
 * of a given type id, and a query for a key. EntityStore3 and EntityStore4 implement it.
 */
public interface EntityStore5 {
    EntityEditor getEditor();

    Maybe getTypeFuture(String id);

    /**
     * The entity stored under the id, waiting for the lookup (EntityStore3 blocks on getTypeFuture).
     */
    Entity2 getEntity(String id);

    Observable getQuery(String key, boolean immediate);
}
