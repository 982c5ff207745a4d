package unnamed;

import java.util.Objects;

/**
 * One key's change in the entity store: the entity before (null when it was added) and after
 * (null when it was deleted). Equal when the key and both entities are equal.
 */
public final class EntityUpdate {
    public final String entityKey;
    public final Entity2 previousEntity;
    public final Entity2 currentEntity;

    public EntityUpdate(String entityKey, Entity2 previousEntity, Entity2 currentEntity) {
        this.entityKey = entityKey;
        this.previousEntity = previousEntity;
        this.currentEntity = currentEntity;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof EntityUpdate)) {
            return false;
        }
        EntityUpdate other = (EntityUpdate) o;
        return this.entityKey.equals(other.entityKey) && Objects.equals(this.previousEntity, other.previousEntity) && Objects.equals(this.currentEntity, other.currentEntity);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.entityKey, this.previousEntity, this.currentEntity);
    }

    @Override
    public final String toString() {
        return "EntityUpdate{entityKey=" + this.entityKey + ", previousEntity=" + this.previousEntity + ", currentEntity=" + this.currentEntity + "}";
    }
}
