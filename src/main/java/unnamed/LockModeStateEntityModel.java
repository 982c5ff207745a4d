/*
 * Wraps a parsed LockModeEntity as an Entity2. Its key is the entity's string field c, and its
 * value is the serialized message bytes. The type descriptor, shared by every instance, rebuilds
 * entities from such key and bytes pairs. Equality and hashing delegate to the wrapped message.
 */
package unnamed;

public final class LockModeStateEntityModel implements Entity2 {
    static final LockModeTypeDescriptor SERIALIZER = new LockModeTypeDescriptor();

    /**
     * TYPE is the same descriptor object as SERIALIZER, exposed under the base descriptor type.
     */
    public static final BuilderTypeDescriptor TYPE = LockModeStateEntityModel.SERIALIZER;

    private final LockModeEntity entity;

    public LockModeStateEntityModel(LockModeEntity entity) {
        this.entity = entity;
    }

    @Override
    public final ProtoDescriptor getSchema() {
        return AssetDetailTypes.lockModeStateSchema();
    }

    @Override
    public final String getKey() {
        return entity.c;
    }

    @Override
    public final byte[] getValue3() {
        return this.entity.toByteArray();
    }

    @Override
    public BuilderTypeDescriptor getType() {
        return TYPE;
    }

    @Override
    public final EntityModelBuilder toBuilder() {
        return new LockModeEntityBuilder(entity.toBuilder());
    }

    public Boolean getLockModeInTransition() {
        return entity.e;
    }

    public LockModeStateEnum getLockModeStateEnum() {
        LockModeStateEnum state = LockModeStateEnum.forNumber(entity.d);
        // Numbers outside 0 to 5, such as 7, make forNumber return null, so they are mapped to
        // UNKNOWN and this method never returns null.
        return state == null ? LockModeStateEnum.LOCK_MODE_STATE_ENUM_UNKNOWN : state;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof LockModeStateEntityModel) {
            LockModeStateEntityModel that = (LockModeStateEntityModel) other;
            return this.entity.equals(that.entity);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XOR with a fixed constant keeps equal entities at equal hashes, which equals requires.
        return entity.hashCode() ^ 0xf6181;
    }

    @Override
    public final String toString() {
        return "LockModeStateEntityModel{" + entity + "}";
    }
}
