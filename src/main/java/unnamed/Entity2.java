package unnamed;

/**
 * An entity of the local entity store: a parsed value stored under a string key. The *EntityModel
 * classes implement it.
 */
public interface Entity2 {
    String getKey();

    /** The entity's serialised message, the bytes the store writes. */
    byte[] getValue3();

    /** A builder that holds this entity's state, for edits that the store writes back. */
    EntityModelBuilder toBuilder();
}
