/*
 * Kinds of entity change; fromEntityData derives one from an update's before and after entities.
 */
package unnamed;

public enum EntityEventType {
    UNKNOWN,
    ADD,
    UPDATE,
    REFRESH,
    COMPLETE,
    FAILED,
    DELETE;

    /**
     * Both entities present gives UPDATE, only current gives ADD, only previous gives DELETE, and
     * neither gives UNKNOWN. REFRESH, COMPLETE and FAILED never come from this method.
     */
    public static EntityEventType fromEntityData(EntityUpdate entityUpdate) {
        EntityEventType entityEventType;
        Entity2 previousEntity = entityUpdate.previousEntity;
        if (entityUpdate.currentEntity != null) {
            if (previousEntity == null) {
                entityEventType = ADD;
            } else {
                entityEventType = UPDATE;
            }
        } else {
            if (previousEntity != null) {
                entityEventType = DELETE;
            } else {
                entityEventType = UNKNOWN;
            }
        }
        return entityEventType;
    }
}
