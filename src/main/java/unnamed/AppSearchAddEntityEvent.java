/*
 * Wraps an entity as an add event whose equality and hash come from ItemKey2, which compares
 * entities by their identifier.
 */
package unnamed;

public final class AppSearchAddEntityEvent extends ItemKey2 {
    private final Object entity;

    private AppSearchAddEntityEvent(Object entity) {
        this.entity = entity;
    }

    @Override
    public final Object getEntity() {
        return this.entity;
    }

    @Override
    public final String toString() {
        return "AppSearchAddEntityEvent{entity=" + this.entity.toString() + "}";
    }

    /**
     * The second argument only selects this public constructor and is ignored.
     */
    public AppSearchAddEntityEvent(Object entity, MusicVideoUtils marker) {
        this(entity);
    }
}
