/*
 * Collects the fields of an EntityEvent and builds an OfflineEntityEvent once the event kind, id
 * and numeric type are all set.
 */
package unnamed;

public final class EntityEventBuilder {

    public EntityEventType entityEventType;
    private String entityId;
    public EntityUpdate entityData;
    private int entityType;
    /**
     * Becomes 1 only through setEntityType; this is how build tells an unset type apart from a
     * type of 0.
     */
    private byte initFlags;

    public final EntityEvent build() {
        // All missing fields are reported together; with only the type set, the message reads
        // "Missing required properties: entityEventType entityId". entityData may stay null.
        if (this.initFlags != 1 || this.entityEventType == null || this.entityId == null) {
            StringBuilder sb = new StringBuilder();
            if (this.entityEventType == null) {
                sb.append(" entityEventType");
            }
            if (this.initFlags == 0) {
                sb.append(" entityType");
            }
            if (this.entityId == null) {
                sb.append(" entityId");
            }
            String valueOf = String.valueOf(sb.toString());
            throw new IllegalStateException(valueOf.length() != 0 ? "Missing required properties:".concat(valueOf) : new String("Missing required properties:"));
        }
        return new OfflineEntityEvent(this.entityEventType, this.entityData, this.entityType, this.entityId);
    }

    public final void setEntityId(String str) {
        if (str == null) {
            throw new NullPointerException("Null entityId");
        }
        this.entityId = str;
    }

    public final void setEntityType(int i) {
        this.entityType = i;
        this.initFlags = 1;
    }
}
