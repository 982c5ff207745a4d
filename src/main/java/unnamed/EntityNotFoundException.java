/*
 * Unchecked exception with a fixed message for an entity that is missing or deleted.
 */
package unnamed;

public final class EntityNotFoundException extends RuntimeException {
    public EntityNotFoundException() {
        super("Entity not found, possibly deleted");
    }
}
