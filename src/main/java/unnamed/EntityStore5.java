package unnamed;

/**
 * An entity store as its users see it: the editor that writes entities, a future for the entity
 * of a given type id, and a query for a key. EntityStore3 and EntityStore4 implement it.
 */
public interface EntityStore5 {
    EntityEditor getEditor();

    PrimaryRequest getTypeFuture(String id);

    ClickTrackingParams getQuery(String key, boolean immediate);
}
