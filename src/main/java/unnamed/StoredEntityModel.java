/*
 * Exposes one StoredEntityMessage as an Entity2, the key coming from field c and the value from
 * the message's serialized bytes.
 */
package unnamed;

/**
 * The entity that StoredEntityWrapper builds: a read-only view of one StoredEntityMessage, keyed
 * by its field c.
 */
public final class StoredEntityModel implements Entity2 {
    private final StoredEntityMessage entity;

    public StoredEntityModel(StoredEntityMessage entity) {
        this.entity = entity;
    }

    @Override
    public final String getKey() {
        return this.entity.c;
    }

    @Override
    public final byte[] getValue3() {
        return this.entity.toByteArray();
    }

    @Override
    public final StoredEntityWrapper toBuilder() {
        // The new builder starts from a copy of the message's fields, so edits through it leave
        // this model unchanged.
        return new StoredEntityWrapper(this.entity.toBuilder());
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares the wrapped messages by value, and hashCode agrees with this.
        return obj instanceof StoredEntityModel && this.entity.equals(((StoredEntityModel) obj).entity);
    }

    @Override
    public final int hashCode() {
        return this.entity.hashCode();
    }
}
