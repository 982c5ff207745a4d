/*
 * Describes one entity change by id, numeric type and event kind, with optional update data.
 */
package unnamed;

public abstract class EntityEvent {

    public static EntityEventBuilder newBuilder() {
        EntityEventBuilder builder = new EntityEventBuilder();
        builder.entityData = null;
        return builder;
    }

    public abstract int getType();

    public abstract EntityUpdate getEntityData();

    public abstract EntityEventType getEventType();

    public abstract String getEntityId();
}
