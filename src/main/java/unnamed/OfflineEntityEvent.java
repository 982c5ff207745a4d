/*
 * Immutable value object for an entity change event, made of the event type, optional update data,
 * a numeric entity type and an entity id, with value-based equals, hashCode and toString.
 */
package unnamed;

final class OfflineEntityEvent extends EntityEvent {

  private final EntityEventType eventType;
  private final EntityUpdate entityUpdate;
  private final int entityType;
  private final String entityId;

  OfflineEntityEvent(EntityEventType entityEventType, EntityUpdate entityData,
      int entityType, String entityId) {
    this.eventType = entityEventType;
    this.entityUpdate = entityData;
    this.entityType = entityType;
    this.entityId = entityId;
  }

  @Override
  public final int getType() {
    return this.entityType;
  }

  @Override
  public final EntityUpdate getEntityData() {
    return this.entityUpdate;
  }

  @Override
  public final EntityEventType getEventType() {
    return this.eventType;
  }

  @Override
  public final String getEntityId() {
    return this.entityId;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Accepts any EntityEvent and compares through its getters, so events from other
    // implementations with the same four values count as equal.
    if (!(obj instanceof EntityEvent)) {
      return false;
    }
    EntityEvent entityEvent = (EntityEvent) obj;
    if (this.eventType.equals(entityEvent.getEventType())) {
      EntityUpdate entityUpdate = this.entityUpdate;
      // entityUpdate may be null and is compared null-safely; eventType and entityId are
      // dereferenced directly, so they must not be null.
      if ((entityUpdate == null ? entityEvent.getEntityData() == null :
          entityUpdate.equals(entityEvent.getEntityData())) && this.entityType ==
          entityEvent.getType() && this.entityId.equals(entityEvent.getEntityId())) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each field is folded in by multiplying by 1000003 and XORing its hash, with int overflow
    // wrapping; a null update contributes 0.
    int hash = this.eventType.hashCode() ^ 1000003;
    EntityUpdate entityUpdate = this.entityUpdate;
    return ((hash * 1000003 ^ (entityUpdate == null ? 0 : entityUpdate.hashCode())) * 1000003
        ^ this.entityType) * 1000003 ^ this.entityId.hashCode();
  }

  @Override
  public final String toString() {
    EntityEventType eventType = this.eventType;
    String valueOf = String.valueOf(this.entityUpdate);
    return "OfflineEntityEvent{entityEventType=" + eventType.toString() + ", entityUpdate=" +
        valueOf + ", entityType=" + this.entityType + ", entityId=" + this.entityId + "}";
  }
}
